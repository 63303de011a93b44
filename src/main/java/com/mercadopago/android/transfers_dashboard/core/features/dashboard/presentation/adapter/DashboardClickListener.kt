/*
 * Routes clicks from several screens through one listener, choosing the behaviour by an integer
 * type and casting the untyped handler and two context values to what that branch expects. Type 0
 * passes a recent-account option choice to the adapter callback. Type 1 tracks the signature
 * continue event and locks the signature UI. Any other type opens the accepted-cards FAQ link.
 * Callers must pair each type with matching argument classes, or the cast throws when the view is
 * clicked.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter

import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.X4
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Profiles
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.databinding.SignatureBinding
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.activities.SignatureActivity
import com.mercadopago.payment.flow.fcu.module.promotion.fragments.AcceptedCardsFragment
import com.mercadopago.payment.flow.fcu.pdv.widgets.PointAnimatedProgressButton
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

/**
 * handler, context1 and context2 mean different things for each type; for type 0, handler is the
 * Profiles item, context1 the adapter and context2 its view holder.
 */
internal class DashboardClickListener(
    private val type: Int,
    private val handler: Any?,
    private val context1: Any?,
    private val context2: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            //region RecentAccountsAdapter
            0 -> {
                val adapter = this.context1 as RecentAccountsAdapter
                val data = this.handler as Profiles
                // Nothing is reported when the item has no options, and a null isFavorite is
                // passed as false.
                data.options?.let { options ->
                    adapter.onOptionSelected.invoke(
                        options,
                        data.isFavorite == true,
                        (this.context2 as RecentAccountsAdapter.ViewHolder<*>).bindingAdapterPosition,
                        options.track,
                    )
                }
            }
            //endregion
            //region SignatureActivity
            1 -> {
                with((this.handler as SignatureActivity).presenter) {
                    (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()?.also { flow ->
                        analytics.setPath("payment/signature/continue")
                        val eventData = EventData()
                        eventData.set("payment_method", flow)
                        X4.a(eventData)
                        analytics.setEventData(eventData)
                        analytics.trackEvent()
                    }
                }

                (this.context1 as SignatureBinding).signView.isEnabled = false
                (this.context2 as PointAnimatedProgressButton).completeProgressAndReset()
            }
            //endregion
            // region AcceptedCardsFragment
            else -> AcceptedCardsFragment.onFaqLinkClick(
                this.handler as String,
                this.context1 as String,
                this.context2 as AcceptedCardsFragment,
                view
            )
            //endregion
        }
    }
}
