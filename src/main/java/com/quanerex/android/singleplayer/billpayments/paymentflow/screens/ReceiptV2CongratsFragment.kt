/*
 * Renders a receipt row whose data comes from the bundle built by getArguments. If the
 * CongratsFragmentDto has a primary button, that button is labelled and styled, and a tap tracks
 * the button and opens its deep link. Every view creation also tracks a congrats/success view.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.screens

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.paymentflow.dto.CongratsFragmentDto
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import java.util.UUID

class ReceiptV2CongratsFragment : Fragment() {

    /**
     * Stays null when the fragment has no arguments. onCreateView then shows the layout without
     * configuring the button.
     */
    private var congratsData: CongratsFragmentDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            congratsData = savedInstanceState.getParcelable("fragment_data")
        }
        // The arguments bundle decides the final value, replacing anything read from saved state
        // just above. With no arguments the field ends up null.
        congratsData = if (arguments != null) {
            arguments?.getParcelable<CongratsFragmentDto>("fragment_data")
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val buttonTop = congratsData?.buttonPrimary

        val parent = inflater.inflate(LayoutIds.billpayments_fragment_receipt_v2, container, false)
        val buttonTopView =
            parent.findViewById<AndesButton>(BillPaymentsViewIds.billpayments_fragment_new_receipt_button_top)
        // Without a primary button, the button view keeps whatever its layout defines.
        if (buttonTop != null) {
            buttonTopView.text = buttonTop.label
            // The hierarchy is changed only when the dto carries an andesStyle.
            buttonTop.andesStyle?.apply { buttonTopView.setHierarchy(this) }
            buttonTopView.setOnClickListener { v ->
                val trackId = buttonTop.id
                // Tracking needs a non-empty id. The deep link is opened regardless.
                if (!trackId.isNullOrEmpty()) {
                    BillPaymentsDependencies.instance.tracker.trackEvent("congrats/success", trackId)
                }
                // The deep link string is parsed with Uri.parse and launched through
                // DeeplinkNavigator, using the tapped view's context.
                startActivity(DeeplinkNavigator.createDeeplinkIntent(v.context, Uri.parse(buttonTop.deepLink)))
            }
        }
        // Runs on every onCreateView with a new random UUID, so each recreation of the view sends
        // another view event.
        BillPaymentsDependencies.instance.tracker.trackView(
            TrackingEventFactory.viewEvent(
                UUID.randomUUID().toString(),
                "congrats/success",
            ),
        )
        return parent
    }

    companion object {
        // Builds the arguments bundle that carries the congrats data to this fragment.
        fun getArguments(congrats: CongratsFragmentDto): Bundle {
            val bundle = Bundle()
            // The key "fragment_data" must match the key onCreate reads, or the fragment gets no
            // data.
            bundle.putParcelable("fragment_data", congrats)
            return bundle
        }
    }
}
