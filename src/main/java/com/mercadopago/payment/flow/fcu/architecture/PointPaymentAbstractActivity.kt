/*
 * Base activity for payment-flow screens that adds flow tracking and flow-state access on top of
 * PointMvpAbstractActivity. Behaviour setup registers a PaymentFlowStateBehaviour, while
 * paymentFlowState and hasPaymentFlowState look up a PaymentFlowStateProvider component. Tracking
 * view params come from the subclass hook and pass through the presenter so the flow id is added,
 * and frictions are sent to PosSellerTracker2 with that same flow id.
 */
package com.mercadopago.payment.flow.fcu.architecture

import android.annotation.SuppressLint
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.behaviour.PaymentFlowStateBehaviour
import com.mercadopago.payment.flow.fcu.behaviour.PaymentFlowStateProvider
import com.mercadopago.payment.flow.fcu.core.utils.tracker.friction.Friction
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker2
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentFlowState
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

abstract class PointPaymentAbstractActivity<V : PointMvpView, P : MvpPointPresenter<V>> :
    PointMvpAbstractActivity<V, P>() {

    /**
     * Subclass hook; the result is copied into a new mutable map before the presenter adds the
     * flow id, so overrides may return a shared map.
     */
    open fun addTrackingViewParams(): MutableMap<String, Any> = HashMap()

    open fun finishView() {
        finish()
    }

    /**
     * Null when no PaymentFlowStateProvider component is found or it holds no state.
     */
    open val paymentFlowState: PaymentFlowState?
        get() = getComponent(PaymentFlowStateProvider::class.java)?.paymentFlowState

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Added after super so the parent's behaviours are already in the collection.
        behaviourCollection.addBehaviour(PaymentFlowStateBehaviour())
    }

    open fun hasPaymentFlowState(): Boolean =
        getComponent(PaymentFlowStateProvider::class.java)?.paymentFlowState != null

    override fun getTrackingViewParams(): MutableMap<String, Any> =
        getPresenter().addFlowId(addTrackingViewParams().toMutableMap())

    open fun trackFriction(friction: Friction?) {
        val flowId = getPresenter().flowId
        flowId?.let {
            val posSellerTrackerImpl: PosSellerTracker2 = ServiceLocator.resolve(PosSellerTracker2::class.java)
            // Nothing is tracked while the presenter has no flow id; when it has one, friction
            // must be non-null or the !! throws.
            posSellerTrackerImpl.trackFriction(friction!!, it)
        }
    }
}
