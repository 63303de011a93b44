package com.mercadopago.android.isp.point.softpos.commons.presentation.error

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorAction
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorActions

/**
 * Fits wherever an ErrorAction handler is expected but every outcome must map to DEFAULT.
 */
internal class MapToDefaultHandler(
    private val mapAction: (ErrorAction) -> Unit
) : Function1<ErrorAction, Unit> {
    // The received action is ignored; every action maps to the default one.
    override fun invoke(it: ErrorAction) {
        mapAction.invoke(ErrorActions.DEFAULT) }
}
