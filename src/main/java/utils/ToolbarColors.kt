/*
 * Colours a toolbar from three colour resources: background and title are set directly, and the
 * icon colour is resolved once and shared by a layout listener for the Up arrow and a tint for the
 * overflow icon.
 */
package utils

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

/** Colours a toolbar: background, title text, and the navigation (Up) and overflow icons. */
fun Toolbar.applyToolbarColors(@ColorRes background: Int, @ColorRes titleText: Int, @ColorRes icons: Int) {
    setBackgroundColor(ContextCompat.getColor(context, background))
    setTitleTextColor(ContextCompat.getColor(context, titleText))
    val iconColor = ContextCompat.getColor(context, icons)
    // The navigation sets its Up arrow (a DrawerArrowDrawable, which ignores tints) later; each
    // layout after that gives it the colour.
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> (navigationIcon as? DrawerArrowDrawable)?.color = iconColor }
    // When there is no overflow icon (null) the tint step is skipped.
    overflowIcon?.setTintList(ColorStateList.valueOf(iconColor))
}
