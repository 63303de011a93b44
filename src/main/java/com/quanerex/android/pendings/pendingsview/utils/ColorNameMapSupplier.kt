/*
 * Supplies a lookup from lowercase color names to ColorValues entries, and each call builds a new
 * HashMap, so a caller can change its copy without affecting others. Lookups are case-sensitive,
 * so "Black" finds nothing.
 */
package com.quanerex.android.pendings.pendingsview.utils

/**
 * The "grey" spellings map to the same values as their "gray" forms, so "lightgrey" and
 * "lightgray" both give ColorValues.lightGray.
 */
@JvmField
val ColorNameMapSupplier = {
    hashMapOf(
        "black" to ColorValues.black,
        "darkgray" to ColorValues.darkGray,
        "gray" to ColorValues.gray,
        "lightgray" to ColorValues.lightGray,
        "white" to ColorValues.white,
        "red" to ColorValues.red,
        "green" to ColorValues.green,
        "blue" to ColorValues.blue,
        "yellow" to ColorValues.yellow,
        "cyan" to ColorValues.cyan,
        "magenta" to ColorValues.magenta,
        "aqua" to ColorValues.aqua,
        "fuchsia" to ColorValues.fuchsia,
        "darkgrey" to ColorValues.darkGray,
        "grey" to ColorValues.gray,
        "lightgrey" to ColorValues.lightGray,
        "lime" to ColorValues.lime,
        "maroon" to ColorValues.maroon,
        "navy" to ColorValues.navy,
        "olive" to ColorValues.olive,
        "purple" to ColorValues.purple,
        "silver" to ColorValues.silver,
        "teal" to ColorValues.teal
    )
}
