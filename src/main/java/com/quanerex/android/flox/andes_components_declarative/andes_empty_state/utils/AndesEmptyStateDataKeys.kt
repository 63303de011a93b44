/*
 * Holds the size names that size strings are matched against.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_empty_state.utils

class AndesEmptyStateDataKeys {

    enum class Size {
        SMALL, LARGE, UNSPECIFIED
    }
}
