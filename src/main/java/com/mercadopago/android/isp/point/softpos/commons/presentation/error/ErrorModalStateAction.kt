/*
 * Adapts an ErrorModalAction into a no-argument callback that hands the modal's secondary action
 * to mapAction.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorAction
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.screen.ErrorModalAction

internal class ErrorModalStateAction(
    private val action: ErrorModalAction,
    private val mapAction: (ErrorAction) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // When secondaryAction is null, mapAction is never called.
        action.secondaryAction?.let(mapAction) }
}
