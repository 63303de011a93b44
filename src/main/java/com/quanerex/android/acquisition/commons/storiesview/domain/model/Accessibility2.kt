/*
 * Holds a pair of immutable strings, one for the left side button and one for the right.
 */
package com.quanerex.android.acquisition.commons.storiesview.domain.model

data class Accessibility2(
    val buttonSideLeft: String,
    val buttonSideRight: String
) {
    override fun toString(): String =
        "Accessibility(buttonSideLeft=$buttonSideLeft, buttonSideRight=$buttonSideRight)"
}
