/*
 * Shows a single-choice dialog built from string-array resources named in its navigation
 * arguments, and returns the picked option as a fragment result. onCreateView binds the layout by
 * hand. onViewCreated themes it and adds one radio button per entry. onClick maps the checked
 * button's position to the matching entryValues item and then dismisses. Because both arrays are
 * read in order, position N in the group stands for entryValues[N].
 */
package com.example.gsm.ui.settings

import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.DialogFragment
import dialogs.ListOptionsArgs
import com.example.gsm3.R
import com.example.gsm3.databinding.DialogSingleChoiceBinding
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util.ThemeManager

@AndroidEntryPoint(DialogFragment::class)
internal class ListOptionsDialogFragment : Hilt_ListOptionsDialogFragment(), View.OnClickListener{

    /**
     * Set in onCreateView and read by onViewCreated and onClick, so neither of them may run before
     * it.
     */
    private lateinit var binding: DialogSingleChoiceBinding

    @Inject
    lateinit var themeManager: ThemeManager

    private val args: ListOptionsArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dialog_single_choice, container, false)

        val id1 = R.id.btnOk
        val button: MaterialButton? = root.findViewById(id1)
        val id2 = R.id.radioGroup
        val radioGroup: RadioGroup? = root.findViewById(id2)
        val id3 = R.id.tvTitle
        val textTitle: TextView? = root.findViewById(id3)

        // If any view is missing, the first one missing in the order button, group, title is named
        // in the exception by its full resource name.
        if (button == null || radioGroup == null || textTitle == null) {
            val id = when {
                button == null -> {
                    id1
                }
                radioGroup == null -> {
                    id2
                }
                else -> id3
            }

            val name: String = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $name")
        }

        // Casting root to ConstraintLayout requires the layout's root view to be one.
        binding =
            DialogSingleChoiceBinding((root as ConstraintLayout), button, radioGroup, textTitle)

        binding.apply {
            btnOk.setOnClickListener(this@ListOptionsDialogFragment)
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        themeManager.applyColor(
            binding, when (themeManager.themeId) {
                1 -> R.color.white
                2 -> R.color.black
                3 -> R.color.white
                4 -> R.color.color_text
                5 -> R.color.white
                else -> R.color.black
            })
        // The window background comes from ThemeManager, while the text color follows the same id
        // mapping as the color picker's title.
        requireDialog().window?.setBackgroundDrawableResource(themeManager.getDialogBackground())

        binding.tvTitle.text = args.title


        val res = resources
        // args.entries is a string-array resource id, and each item becomes one radio button.
        for (entry in res.getStringArray(args.entries)) {
            val button = RadioButton(requireContext()).apply {
                // A fresh id for each button lets the RadioGroup keep only one of them checked.
                id = View.generateViewId()
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // The first of each pair tints the radio circle and the second colors the text.
                // Unknown ids use pink_dark and color_text.
                val (drawable, textColorId) = when (themeManager.themeId) {
                    1 -> R.color.dark_red to R.color.white
                    2 -> R.color.blue to R.color.black
                    3 -> R.color.east_light to R.color.white
                    4 -> R.color.pink to R.color.color_text
                    5 -> R.color.fantasy_checkbox to R.color.white
                    else -> R.color.pink_dark to R.color.color_text
                }

                buttonTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), drawable)
                )
                setTextColor(ContextCompat.getColor(requireContext(), textColorId))

                text = entry
                // Matching is on the display text, so args.selected must hold an entries item. If
                // nothing matches, no button starts checked.
                isChecked = entry == args.selected
                setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 18f
                )

                // Adds 10dp above and below, converted with the system display metrics.
                setPadding(
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                    ).toInt(),
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                    ).toInt()
                )


            }
            binding.radioGroup.addView(button)
        }
    }

    override fun onClick(v: View?) {
        val res = resources
        // Every child of the group is taken to be a RadioButton. entryValues must have at least as
        // many items as entries, or the lookup below throws.
        val entries = res.getStringArray(args.entryValues)

        // With no button checked nothing is sent.
        binding.radioGroup.children.indexOfFirst { (it as RadioButton).isChecked }.takeIf { it >= 0 }?.let { position ->
            val displayValue = (binding.radioGroup.children.elementAt(position) as RadioButton).text
            // For example, checking the third button sends entryValues[2] as VALUE and that
            // button's text as DISPLAY_VALUE.
            val value: String = entries[position]
            setFragmentResult(
                "ListOptionsDialogFragment",
                bundleOf("DISPLAY_VALUE" to displayValue, "VALUE" to value, "KEY" to args.key)
            )
        }
        // The dialog closes whether or not a result was sent.
        dismiss()
    }
}
