/*
 * Closed set of results that one apply-coupon attempt reports to the screen; only Warning carries
 * data, the mapped ApplyManualCouponVM.
 */
package com.mercadopago.android.px.internal.features.manualcoupon.presentation

internal sealed class CallbackAction : CallbackActionBase() {

    data class Warning(val applyManualCouponVM: ApplyManualCouponVM) : CallbackAction()

    object Error : CallbackAction()
    object Invalid : CallbackAction()
    object GotIt : CallbackAction()
    object Success : CallbackAction()
}
