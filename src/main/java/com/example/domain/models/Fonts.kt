/*
 * ROBOTO and SANS_SERIF share the family "sans-serif", so they render alike.
 */
package com.example.domain.models

/** Font families a call-card block can use; the names are the stored setting values. */
enum class Fonts(val family: String) {
    ROBOTO("sans-serif"),
    SANS_SERIF("sans-serif"),
    SERIF("serif"),
    MONOSPACE("monospace"),
}
