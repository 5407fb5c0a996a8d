package utils

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.MaterialToolbar

/** Colours a toolbar: background, title text, and the navigation (Up) and overflow icons. */
fun Toolbar.applyToolbarColors(@ColorRes background: Int, @ColorRes titleText: Int, @ColorRes icons: Int) {
    setBackgroundColor(ContextCompat.getColor(context, background))
    setTitleTextColor(ContextCompat.getColor(context, titleText))
    val iconColor = ContextCompat.getColor(context, icons)
    // MaterialToolbar keeps the tint for Up icons set later by the navigation.
    if (this is MaterialToolbar) setNavigationIconTint(iconColor) else navigationIcon?.setTint(iconColor)
    overflowIcon?.setTintList(ColorStateList.valueOf(iconColor))
}
