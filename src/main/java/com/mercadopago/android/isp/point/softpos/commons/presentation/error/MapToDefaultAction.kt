/*
 * Makes a no-argument callback that sends ErrorActions.DEFAULT to mapAction each time it runs and
 * keeps no other state.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorAction
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorActions

internal class MapToDefaultAction(
    private val mapAction: (ErrorAction) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        mapAction.invoke(ErrorActions.DEFAULT) }
}
