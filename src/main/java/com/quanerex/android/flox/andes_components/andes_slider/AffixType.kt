/*
 * Lists the three affix kinds, each paired with its lowercase string value.
 */
package com.quanerex.android.flox.andes_components.andes_slider

enum class AffixType(val value: String) {
    ICON("icon"),
    LIMIT("limit"),
    TEXT("text");

    companion object
}
