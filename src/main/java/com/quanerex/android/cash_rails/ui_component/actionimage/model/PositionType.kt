/*
 * Two-value enum, START and END, with an empty companion object.
 */
package com.quanerex.android.cash_rails.ui_component.actionimage.model

enum class PositionType {
    START,
    END;

    companion object
}
