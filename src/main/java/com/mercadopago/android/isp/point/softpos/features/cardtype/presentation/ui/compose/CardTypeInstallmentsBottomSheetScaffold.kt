/*
 * Composable adapter for the sheet header: each invocation wraps the stored state in a
 * CardTypeInstallmentsSheetTitle and passes it, with the caller's trailing content, to f.a for the
 * given sheet.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.bottomsheet.base.e
import com.quanerex.android.andes.components.bottomsheet.f
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState

internal class CardTypeInstallmentsBottomSheetScaffold(
    private val state: CardTypeState,
    private val trailingContent: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke(sheet: e) {
        // Built anew on every recomposition; it reads state only when the title lambda below runs.
        val title = CardTypeInstallmentsSheetTitle(state)
        f.a(
            sheet,
            title = { title() },
            trailingContent = trailingContent,
        )
    }
}
