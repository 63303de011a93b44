/*
 * Binds an ErrorModalAction to mapAction as a callback that forwards the modal's primaryAction.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorAction
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.screen.ErrorModalAction

internal class PrimaryModalAction(
    private val mapAction: (ErrorAction) -> Unit,
    private val modalAction: ErrorModalAction
) : Function0<Unit> {
    override fun invoke() {
        // primaryAction is read when the callback runs, not when it is built, and is passed on
        // without a null check.
        mapAction(modalAction.primaryAction)
    }
}
