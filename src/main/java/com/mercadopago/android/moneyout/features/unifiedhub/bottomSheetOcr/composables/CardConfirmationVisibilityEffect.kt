/*
 * Suspending effect that calls `b()` on the held sheet state only if showBottomSheet was true when
 * it was built. With false it does nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables

import com.quanerex.android.andes.components.bottomsheet.modal.b
import kotlinx.coroutines.CoroutineScope

internal class CardConfirmationVisibilityEffect(
    private val showBottomSheet: Boolean,
    private val sheetState: b,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (showBottomSheet) sheetState.b()
    }
}
