/*
 * Describes one snackbar: required text plus optional type, duration and action, each of which
 * SnackBarPerformer replaces with a default when null.
 */
package com.quanerex.android.cardscomponents.flox.events.snackbar

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class SnackBarData(
    val type: String?,
    val text: String,
    val duration: String?,
    val action: SnackBarAction?
) : Serializable {
    companion object {
        const val TYPE = "cards_snackbar"
    }
}
