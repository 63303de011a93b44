/*
 * Lists the frame shapes a scan-frame row can take, parcelled by name.
 */
package com.quanerex.android.scannerscreen.model.body.scanframe

internal enum class Shape {
    SQUARE,
    RECTANGLE,
    WIDE_RECTANGLE,
    ALIAS_RECTANGLE
}
