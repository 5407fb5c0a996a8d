package com.example.domain.models

import android.graphics.Typeface

/** Font families a call-card block can use; the names are the stored setting values. */
enum class Fonts(val typeface: Typeface) {
    ROBOTO(Typeface.SANS_SERIF),
    SANS_SERIF(Typeface.SANS_SERIF),
    SERIF(Typeface.SERIF),
    MONOSPACE(Typeface.MONOSPACE),
}
