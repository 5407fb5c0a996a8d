/*
 * Shows a color picker dialog whose title and window follow the current theme id, and reports the
 * chosen color back as a fragment result. The title, the dialog and its background are built in
 * onCreateDialog. The button text colors are set in onStart, once the dialog exists as an
 * AlertDialog with its buttons. On OK, the fragment itself, as the picker's listener, sends the
 * hex color along with the key from its navigation arguments.
 */
package com.example.gsm.ui.settings

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.DialogFragment
import dialogs.CancelClickListener
import dialogs.ColorPickerArgs
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog.Builder as ColorPickerDialogBuilder
import com.example.gsm3.R
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener as ColorPickerListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util.ThemeManager
import helpers.dp

@AndroidEntryPoint(DialogFragment::class)
class ColorPickerDialogFragment : Hilt_ColorPickerDialogFragment(), ColorPickerListener {

    @Inject
    lateinit var themeManager: ThemeManager

    private val args: ColorPickerArgs by navArgs()


    companion object {
        // Passed to dialogBackground as the third argument for theme id 2.
        internal const val UNSET = 0
    }


    /**
     * This runs after super.onStart, which shows the dialog. Before that, AlertDialog.getButton
     * can return null, so the buttons cannot be colored in onCreateDialog.
     */
    override fun onStart() {
        super.onStart()
        val context = requireContext()

        // Theme ids 1, 3 and 5 give white, 4 gives pink, and 2 or any other id gives black.
        val color = when (themeManager.themeId) {
            1 -> ContextCompat.getColor(context, R.color.white)
            2 -> ContextCompat.getColor(context, R.color.black)
            3 -> ContextCompat.getColor(context, R.color.white)
            4 -> ContextCompat.getColor(context, R.color.pink)
            5 -> ContextCompat.getColor(context, R.color.white)
            else -> ContextCompat.getColor(context, R.color.black)
        }
        with(dialog as AlertDialog) {
            getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color)
            getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color)
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // A custom title view lets the title's text color and size follow the theme. For id 4 the
        // title takes color_text, where the buttons take pink.
        val textTitle = TextView(context).apply {
            text = args.title
            setPadding(dp(10), dp(16), dp(10), dp(10))
            gravity = Gravity.CENTER
            setTextColor(
                when (themeManager.themeId) {
                    1 -> ContextCompat.getColor(context, R.color.white)
                    2 -> ContextCompat.getColor(context, R.color.black)
                    3 -> ContextCompat.getColor(context, R.color.white)
                    4 -> ContextCompat.getColor(context, R.color.color_text)
                    5 -> ContextCompat.getColor(context, R.color.white)
                    else -> ContextCompat.getColor(context, R.color.black)
                }
            )
            setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 20f
            )
        }

        val colorPickerDialog = ColorPickerDialogBuilder(context)
            .setCustomTitle(textTitle)
            .setPositiveButton(getString(android.R.string.ok), this)
            .setNegativeButton(getString(android.R.string.cancel), CancelClickListener())
            .setBottomSpace(12)
            .create()

        with(colorPickerDialog) {
            // Ids 2 and 3 get their drawable from ThemeManager.dialogBackground, and the rest come
            // straight from resources. An unknown id falls back to bg_dialog_anime.
            window?.setBackgroundDrawable(
                when (themeManager.themeId) {
                    1 -> ContextCompat.getDrawable(context, R.drawable.bg_dark_theme)
                    2 ->
                        themeManager.dialogBackground(context, R.drawable.bg_dialog_light, UNSET)

                    3 -> themeManager.dialogBackground(
                        context,
                        R.drawable.bg_dialog_east,
                        1
                    )

                    4 -> ContextCompat.getDrawable(context, R.drawable.bg_dialog_pink)
                    5 -> ContextCompat.getDrawable(context, R.drawable.bg_dialog_fantasy)
                    else -> ContextCompat.getDrawable(context, R.drawable.bg_dialog_anime)
                }
            )
        }
        return colorPickerDialog
    }

    override fun onColorSelected(envelope: ColorEnvelope?, fromUser: Boolean) {
        // The color is sent as # plus the envelope's hex code, so FF2196F3 becomes #FF2196F3. The
        // receiver tells results apart by the KEY from the navigation arguments.
        val color = "#${envelope?.hexCode}"
        setFragmentResult(
            "ColorPickerDialogFragment",
            bundleOf("COLOR" to color, "KEY" to args.key)
        )
    }
}
