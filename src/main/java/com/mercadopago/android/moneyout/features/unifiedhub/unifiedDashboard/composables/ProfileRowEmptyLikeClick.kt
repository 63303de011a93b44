package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

/**
 * Callback with an empty body; ProfileCardContent passes it for the favorite icon.
 */
object ProfileRowEmptyLikeClick: Function0<Unit> {
    override fun invoke() { }

}
