/*
 * Represents a height as either a pixel count or a percentage, each subtype passing its matching
 * Unit constant.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.webview.height

internal sealed class HeightUnit(unit: Unit) {
    class Pixel(val value: Int) : HeightUnit(Unit.PIXEL)
    class Percentage(val value: Int) : HeightUnit(Unit.PERCENTAGE)

    enum class Unit {
        PIXEL,
        PERCENTAGE,
    }
}
