/*
 * Opens the card-cancellation hub flow at a fixed URL. The initial parameters are the card id
 * (only when it is not blank), NFC support, the screen type and the inherited fromParam. The NFC
 * flag is a field that onCreate fills in after the base activity setup.
 */
package com.quanerex.android.cardsengagement.flows.cancel

import android.os.Bundle
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport

class CancelHubActivity : BaseFloxActivity() {
    /**
     * Stays false until onCreate checks host card emulation support. getInitialEvents sends
     * whatever value the field holds when it builds the list.
     */
    private var supportsNfc: Boolean = false
    override fun getFloxId(): String = "cards_engagement_cancel_card_hub"
    override fun getFlowId(): String = "https://api.payments.example/cards/wrapper/actions/card-hub"
    override fun getLayoutAsset(): String?  = null
    override fun getInitialEvents(): List<FloxRequestParameter> = mutableListOf<FloxRequestParameter>().apply {
        if (cardId.isNotBlank()) {
            add(FloxRequestParameter(FloxRequestParameter.Builder().apply {
                key = "card_id"
                value = cardId
            }))
        }
        add(FloxRequestParameter(FloxRequestParameter.Builder().apply {
            key = "support_nfc"
            value = supportsNfc
        }))
        add(FloxRequestParameter(FloxRequestParameter.Builder().apply {
            key = "screen_type"
            // The intent extra takes precedence over the deep-link query parameter. When neither
            // is present, the flow receives "default".
            value = this@CancelHubActivity?.intent?.getStringExtra("screen_type")
                ?: this@CancelHubActivity?.intent?.data?.getQueryParameter("screen_type")
                ?: "default"
        }))
        // Sent on every call, unlike card_id, which is skipped when blank.
        add(FloxRequestParameter(FloxRequestParameter.Builder().apply {
            key = FROM
            value = fromParam
        }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportsNfc = NfcDeviceSupport.isHceSupported(this)
    }

    companion object {
        private const val FROM = "from"
    }
}
