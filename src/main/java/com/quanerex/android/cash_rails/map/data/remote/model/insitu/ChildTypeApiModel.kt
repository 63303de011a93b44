/*
 * Enumerates the eight kinds of child component, from animated icon title to buttons.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

enum class ChildTypeApiModel {
    ANIMATED_ICON_TITLE,
    CARD,
    ADDRESS,
    MESSAGE,
    STEP_LIST,
    FOOTER,
    REFERENCE,
    BUTTONS;

    companion object
}
