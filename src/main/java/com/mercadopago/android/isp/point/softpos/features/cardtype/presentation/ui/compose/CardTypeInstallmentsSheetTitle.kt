/*
 * Composable that draws the installments sheet title through g.a, with its text resolved by I1.b
 * and its colour read from a.h().
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.text.g
import com.quanerex.android.andes.components.theme.a
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState

internal class CardTypeInstallmentsSheetTitle(
    private val state: CardTypeState,
) {

    @Composable
    operator fun invoke() {
        // A non-null titleOverride suppresses this title; e.g. with no override and
        // installmentsTitleRes 0, the check below still draws nothing.
        val title = if (state.titleOverride == null) state.installmentsTitleRes else null
        if (title != null && title != 0) {
            g.a(
                text = I1.b(title),
                textColor = a.h().a.c.b,
            )
        }
    }
}
