/*
 * Adds payment-flow context on top of MPPointFragment and insists that the host activity is a
 * PointPaymentAbstractActivity. That check at onAttach is what lets getPaymentFlowState cast the
 * activity. Tracking params combine the subclass's own entries with a flow id added by the
 * presenter, and friction events are sent through the PosSellerTracker only when the presenter has
 * a flow id.
 */
package com.mercadopago.payment.flow.fcu.core.fragment

import android.content.Context
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.exception.PaymentBaseRuntimeException
import com.mercadopago.payment.flow.fcu.core.utils.tracker.friction.Friction
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentFlowState
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

 abstract class PaymentBaseFragment<V : PointMvpView, P : MvpPointPresenter<V>> : MPPointFragment<V, P>() {

    override fun getTrackingViewParams(): Map<String, Any> {
        // The subclass map is copied into a mutable one, because addTrackingViewParams may return
        // a read-only map while the presenter needs to add the flow id.
        val trackingViewParams: MutableMap<String, Any> = addTrackingViewParams().toMutableMap()
        return presenter.addFlowId(trackingViewParams)
    }

    open fun addTrackingViewParams(): Map<String, Any> {
        return HashMap()
    }

    /**
     * Call this only while attached: with a null activity the cast throws. The type itself is
     * guaranteed by onAttach.
     */
    fun getPaymentFlowState(): PaymentFlowState? {
        val paymentBaseActivity =
                activity as PointPaymentAbstractActivity<*, *>
        return paymentBaseActivity.paymentFlowState
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host fails right at attach, instead of failing later inside
        // getPaymentFlowState.
        if (context !is PointPaymentAbstractActivity<*, *>) {
            throw PaymentBaseRuntimeException("$context must extend PointPaymentAbstractActivity")
        }
    }

    fun trackFriction(friction: Friction) {
        // With no flow id on the presenter, the friction is dropped rather than tracked.
        presenter.flowId?.let {
            ServiceLocator.resolve(PosSellerTracker::class.java).trackFriction(friction, it)
        }
    }
}
