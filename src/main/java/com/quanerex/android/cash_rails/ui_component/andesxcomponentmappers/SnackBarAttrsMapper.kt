/*
 * Maps each snackbar duration choice to a lowercase string value, including an unspecified case.
 */
package com.quanerex.android.cash_rails.ui_component.andesxcomponentmappers

object SnackBarAttrsMapper {
    enum class AndesSnackBarDurationType(val value: String) {
        INFINITE(value = "infinite"),
        LONG(value = "long"),
        SHORT(value = "short"),
        UNSPECIFIED(value = "unspecified");

        /**
         * The empty companion object can serve as a receiver for companion extension functions.
         */
        companion object
    }
}
