package com.quanerex.android.navigation_core

/**
 * How a destination should be presented.
 */
enum class PresentationMode {
    /** Push onto navigation stack. */
    PUSH,

    /** Present modally. */
    PRESENT,

    /** Replace current destination in stack. */
    REPLACE,

    /** Present as modal dialog. */
    MODAL,

    /** Present as bottom sheet. */
    BOTTOM_SHEET,

    /** Pop to a specific destination in the stack. */
    POP_TO,

    /** Clear all and go to destination. */
    CLEAR_ALL
}
