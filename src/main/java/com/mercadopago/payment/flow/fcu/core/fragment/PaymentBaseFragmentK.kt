/*
 * Keeps the deprecated variant of PaymentBaseFragment, which allows a nullable presenter type. It
 * fixes the tracking params to the flow id alone and fixes the shield rule to a collaborator-scope
 * check. Both are final, so subclasses cannot change them.
 */
package com.mercadopago.payment.flow.fcu.core.fragment

import com.quanerex.android.collaborators.CollaboratorScopes
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView

@Deprecated("PaymentBaseFragmentK is deprecated", ReplaceWith("PaymentBaseFragment"))
abstract class PaymentBaseFragmentK<V : PointMvpView, P : MvpPointPresenter<V>?> : MPPointFragment<V, P>() {


    final override fun getTrackingViewParams(): Map<String, Any> {
        val trackingViewParams: MutableMap<String, Any> = HashMap()
        // The !! throws when the presenter is null at tracking time. Unlike PaymentBaseFragment,
        // no subclass entries are merged in.
        return presenter!!.addFlowId(trackingViewParams)
    }

    /**
     * This applies the same three-scope rule as ActionMvpPointAbstractFragment, replacing
     * MPPointFragment's permission-list check.
     */
    final override fun shouldShowShield(): Boolean {
        return CollaboratorScopes.hasMissingScope(
                "mp_request_money",
                "mp_tools",
                "collect_on_site"
        )
    }
}
