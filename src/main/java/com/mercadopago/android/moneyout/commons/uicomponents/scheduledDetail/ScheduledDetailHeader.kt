/*
 * A ConstraintLayout that inflates the scheduled-transfer detail header layout into itself and
 * exposes the resulting view binding. When bindDeeplink gets a header whose amount button updater
 * carries a deeplink, it sends a header-button click track through a lazily resolved track
 * listener and then starts an activity for that deeplink through SafeIntent. If there is no
 * deeplink, nothing is tracked or launched.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.scheduledDetail

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.reasonPxSection.ReasonPxInvoker
import com.mercadopago.android.moneyout.databinding.ScheduledDetailHeaderBinding
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.ScheduledFlowsDetailsResponse

@StabilityInferred(parameters = 0)
class ScheduledDetailHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ScheduledDetailHeaderBinding

    private val trackHandlerLazy: Lazy<Any?>

    /**
     * Each read casts the lazily produced value, so a value that is not a TrackListener fails with
     * ClassCastException on first use rather than at construction.
     */
    private val trackHandler: TrackListener
        get() = trackHandlerLazy.value as TrackListener

    init {
        // Inflated with attachToRoot false and then added by hand, so the binding is built from
        // the inflated root view itself rather than from this container.
        val view: View = LayoutInflater.from(context).inflate(LayoutResources.moneyout_scheduled_detail_header, this, false)
        this.addView(view)
        val bind: ScheduledDetailHeaderBinding = ScheduledDetailHeaderBinding.bind(view)
        this.binding = bind
        // The tracker is resolved only when first read, so constructing the view never touches it.
        this.trackHandlerLazy = lazy(ReasonPxInvoker(8))
    }

    /**
     * Sends the click track first and then starts the activity right away, so the event is
     * recorded even if the launch fails.
     */
    private fun setListener(deeplink: String) {
        trackHandler.handleTrack(
            TrackBuilders.createMoneyOutTrack(
                "/money_out/transfers/scheduled_transfer_detail/header_button_click", null
            )
        )

        val intent = SafeIntent(
            this.context,
            Uri.parse(deeplink)
        )
        this.context.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun bindDeeplink(header: ScheduledFlowsDetailsResponse.DetailHeader, scheduledDetailHeader: ScheduledDetailHeader) {
            // Either the updater or its deeplink may be null, and both cases leave the header
            // untouched.
            val deeplink = header.amountButtonUpdater?.deeplink
            deeplink?.let {
                scheduledDetailHeader.setListener(it)
            }
        }
    }
}
