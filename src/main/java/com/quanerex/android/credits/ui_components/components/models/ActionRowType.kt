/*
 * Lists the two kinds of action row: ICON or SWITCH.
 */
package com.quanerex.android.credits.ui_components.components.models

enum class ActionRowType {

    ICON, SWITCH;

    /**
     * An empty companion lets extension functions target ActionRowType.Companion.
     */
    companion object
}
