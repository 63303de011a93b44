/*
 * Deprecated variant of the payment activity base that registers the same
 * PaymentFlowStateBehaviour, but both overrides are final, so subclasses can neither change
 * behaviours nor add tracking params.
 */
package com.mercadopago.payment.flow.fcu.architecture

import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.behaviour.PaymentFlowStateBehaviour

/**
 * This class is deprecated and should not be used anymore, use PointPaymentAbstractActivity instead.
 */
@Deprecated("Use PointPaymentAbstractActivity instead")
abstract class PointPaymentAbstractActivityK<V : PointMvpView, P : MvpPointPresenter<V>> :
    PointMvpAbstractActivity<V, P>() {

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(PaymentFlowStateBehaviour())
    }

    /**
     * Tracking params are only what addFlowId puts into an empty map; there is no subclass hook
     * here.
     */
    final override fun getTrackingViewParams(): MutableMap<String, Any> =
        getPresenter().addFlowId(HashMap())

}
