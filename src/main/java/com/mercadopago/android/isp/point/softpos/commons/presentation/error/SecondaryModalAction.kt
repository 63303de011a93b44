/*
 * Holds one ErrorAction fixed at construction and passes that same action to mapAction every time
 * the callback runs.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorAction

internal class SecondaryModalAction(
    private val mapAction: (ErrorAction) -> Unit,
    private val secondaryAction: ErrorAction
) : Function0<Unit> {
    override fun invoke() {
        mapAction.invoke(secondaryAction) }
}
