/*
 * Maps lowercase color names to Int values from NamedColors; each invoke builds a new HashMap, so
 * a caller can change its copy without affecting other callers.
 */
package com.quanerex.android.home.core.utils

internal object ColorNameMap : () -> HashMap<String, Int> {
    /**
     * The spellings darkgrey, grey and lightgrey reuse the darkgray, gray and lightgray values;
     * keys are lowercase only, so looking up "Red" returns null.
     */
    override fun invoke() = hashMapOf(
        "black" to NamedColors.black,
        "darkgray" to NamedColors.darkgray,
        "gray" to NamedColors.gray,
        "lightgray" to NamedColors.lightgray,
        "white" to NamedColors.white,
        "red" to NamedColors.red,
        "green" to NamedColors.green,
        "blue" to NamedColors.blue,
        "yellow" to NamedColors.yellow,
        "cyan" to NamedColors.cyan,
        "magenta" to NamedColors.magenta,
        "aqua" to NamedColors.aqua,
        "fuchsia" to NamedColors.fuchsia,
        "darkgrey" to NamedColors.darkgray,
        "grey" to NamedColors.gray,
        "lightgrey" to NamedColors.lightgray,
        "lime" to NamedColors.lime,
        "maroon" to NamedColors.maroon,
        "navy" to NamedColors.navy,
        "olive" to NamedColors.olive,
        "purple" to NamedColors.purple,
        "silver" to NamedColors.silver,
        "teal" to NamedColors.teal
    )
}
