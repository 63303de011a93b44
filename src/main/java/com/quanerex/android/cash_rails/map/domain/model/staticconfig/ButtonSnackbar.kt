/*
 * Immutable snackbar button model in which the text and accessibility text are required and the
 * tracking data is optional.
 */
package com.quanerex.android.cash_rails.map.domain.model.staticconfig

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class ButtonSnackbar(
    val text: String,
    val accessibilityText: String,
    val tracks: TrackDomain?
) {
    /**
     * Printed under the name ButtonSnackbarDomain.
     */
    override fun toString(): String {
        return "ButtonSnackbarDomain(text=$text, accessibilityText=$accessibilityText, tracks=$tracks)"
    }
}
