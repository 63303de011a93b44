/*
 * Turns an ErrorScreenType into a no-argument callback that sends the secondary action of its
 * modalAction to mapAction.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorAction
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.screen.ErrorScreenType

internal class InternalErrorModalStateAction(
    private val type: ErrorScreenType,
    private val mapAction: (ErrorAction) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // If that secondary action is null, mapAction is not invoked.
        type.modalAction.secondaryAction?.let(mapAction) }
}
