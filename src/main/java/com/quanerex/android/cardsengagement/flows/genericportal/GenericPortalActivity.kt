/*
 * Starts the generic portal flow at a fixed wrapper action URL, ending in generic-portal, and
 * sends the flow a list of starting parameters. onCreate sets supportNfc from the host card
 * emulation check. initialEvents builds a fresh list on each access, so support_nfc has its
 * checked value only after onCreate has run. The list also carries the card id, the screen type
 * from the launch intent and the from value.
 */
package com.quanerex.android.cardsengagement.flows.genericportal

import android.os.Bundle
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport

class GenericPortalActivity : BaseFloxActivity() {
    override val floxId = "cards_engagement_generic_portal"

    override val flowId =
        "https://api.payments.example/cards/wrapper/actions/$ACTION"

    override val layoutAsset: String? = null

    /**
     * Read on each access: the intent extra wins, then the deep link query parameter, else null.
     */
    private val screenType: String?
        get() = intent?.getStringExtra("screen_type")
            ?: intent?.data?.getQueryParameter("screen_type")

    override val hasSiteIdHeader = true

    private var supportNfc: Boolean = false

    override val initialEvents: List<FloxRequestParameter>
        get() = ArrayList<FloxRequestParameter>().apply {
            // A blank card id sends no card_id at all, so with no extras and a blank id the list
            // is support_nfc, then screen_type "default", then from.
            if (cardId.isNotBlank()) {
                add(
                    FloxRequestParameter.FloxRequestParameterBuilder()
                        .setKey("card_id")
                        .setValue(cardId)
                        .build()
                )
            }

            add(
                FloxRequestParameter.FloxRequestParameterBuilder()
                    .setKey("support_nfc")
                    .setValue(supportNfc)
                    .build()
            )

            add(
                        FloxRequestParameter.FloxRequestParameterBuilder()
                            .setKey("screen_type")
                            .setValue(screenType ?: "default")
                            .build()
            )

            add(
                FloxRequestParameter.FloxRequestParameterBuilder()
                    .setKey("from")
                    .setValue(fromParam)
                    .build()
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, and until then supportNfc keeps its false default.
        supportNfc = NfcDeviceSupport.isHceSupported(this)
    }

    companion object {
        private const val ACTION = "generic-portal"
    }
}
