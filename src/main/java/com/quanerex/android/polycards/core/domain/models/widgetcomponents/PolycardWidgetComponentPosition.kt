/*
 * Nine positions, the top, center and bottom rows crossed with left, center and right.
 */
package com.quanerex.android.polycards.core.domain.models.widgetcomponents

enum class PolycardWidgetComponentPosition {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    CENTER_LEFT,
    CENTER_CENTER,
    CENTER_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT;

    companion object
}
