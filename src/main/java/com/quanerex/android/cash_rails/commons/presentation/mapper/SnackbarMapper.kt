/*
 * Turns an optional SnackbarDomain into SnackbarParams, or returns null when none is given.
 */
package com.quanerex.android.cash_rails.commons.presentation.mapper

import com.quanerex.android.cash_rails.commons.domain.model.component.SnackbarDomain
import com.quanerex.android.cash_rails.commons.presentation.model.SnackbarParams
import java.util.Locale

object SnackbarMapper {
    fun toSnackbarParams(snackbarDomain: SnackbarDomain?) = snackbarDomain?.let {
        // Locale.ROOT uppercasing turns "neutral" into NEUTRAL on any device locale, since
        // SnackbarParams looks names up by exact match.
        SnackbarParams(
            text = snackbarDomain.message.orEmpty(),
            type = snackbarDomain.type?.uppercase(Locale.ROOT),
            duration = snackbarDomain.duration?.uppercase(Locale.ROOT)
        )
    }
}
