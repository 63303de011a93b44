/*
 * Lists the units a size string may carry, each matched by its keyword.
 */
package com.quanerex.android.mlwebkit.bottomsheet.utils

internal enum class SizeUnit(val keyword: String) {
    PIXEL("px"),
    PERCENT("%")
}
