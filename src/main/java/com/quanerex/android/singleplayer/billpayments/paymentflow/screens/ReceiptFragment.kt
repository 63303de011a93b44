/*
 * Renders up to two receipt buttons from a CongratsFragmentDto: a styled primary button at the top
 * and an HTML-text secondary link at the bottom, each bound only when the DTO has it. The DTO is
 * loaded in onCreate exactly as in the incentive fragment. Taps go to ReceiptButtonClickListener,
 * which is given this fragment, the button and a position. Every view creation also sends a
 * "congrats/success" tracking event.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.screens

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.paymentflow.dto.CongratsFragmentDto
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import java.util.UUID

class ReceiptFragment : Fragment() {

    private var congratsDto: CongratsFragmentDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read after saved state, so any arguments bundle overrides the restored
        // DTO.
        if (null != savedInstanceState) {
            congratsDto = savedInstanceState.getParcelable("fragment_data")
        }
        arguments?.let {
            congratsDto = it.getParcelable("fragment_data")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val rootView = inflater.inflate(LayoutIds.billpayments_fragment_receipt_button, container, false)
        val buttonTop = rootView.findViewById<AndesButton>(BillPaymentsViewIds.billpayments_fragment_receipt_button_top)
        val buttonBottom = rootView.findViewById<TextView>(BillPaymentsViewIds.billpayments_fragment_receipt_button_hyperlink)
        // Binding happens directly in onCreateView, because no view references are kept in fields.
        val buttonPrimary = congratsDto?.buttonPrimary
        val buttonSecondary = congratsDto?.buttonSecondary

        buttonPrimary?.let { button ->
            buttonTop.text = button.label
            // The style hierarchy is applied only when andesStyle is set. Otherwise the button
            // keeps the layout's hierarchy.
            button.andesStyle?.let { hierarchy ->
                buttonTop.setHierarchy(hierarchy)
            }
            // This is position 0. The bottom link passes 1.
            buttonTop.setOnClickListener(ReceiptButtonClickListener(this, button, 0))
        }

        buttonSecondary?.let { button ->
            ViewTextUtils.setHtmlText(buttonBottom, button.label)
            buttonBottom.setOnClickListener(ReceiptButtonClickListener(this, button, 1))
            buttonBottom.visibility = View.VISIBLE
        }
        // A fresh random UUID is generated on each call, so a recreated view sends a second event
        // with a different id.
        BillPaymentsDependencies.instance.tracker.track(TrackingEventFactory.createEvent(UUID.randomUUID().toString(),
            "congrats/success"
        ))
        return rootView
    }

    companion object

    /**
     * Tracks the button id only when it is non-null and is not empty; the deep link is
     * opened either way.
     */
    fun handleButtonClick(context: Context, button: Button) {
        val buttonID = button.id
        if (!buttonID.isNullOrEmpty()) {
            BillPaymentsDependencies.instance.tracker.trackEvent(
                "congrats/success",
                buttonID
            )
        }
        // The context is used only to build the intent. The activity is started through this
        // fragment.
        startActivity(DeeplinkNavigator.createDeeplinkIntent(context, Uri.parse(button.deepLink)))
    }
}
