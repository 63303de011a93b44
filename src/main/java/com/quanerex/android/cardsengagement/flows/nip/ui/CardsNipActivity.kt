/*
 * Runs the Flox flow for setting up a card NIP, or a PIN when the site is "mlb", which switches
 * the layout asset and the brick name. The flow URL joins the wrapper URL, action and typeId. The
 * initial parameters carry card id, hide_biometrics, NFC HCE support and a public key from
 * SodiumHolder, each only when available. When opened from "cards_listing_restyling", the activity
 * subscribes a NipEventHandler to an EventBus topic in onCreate and unsubscribes in onStop. The
 * handler forwards the event into the flow as a post_notification.
 */
package com.quanerex.android.cardsengagement.flows.nip.ui

import android.os.Bundle
import com.quanerex.android.cardsengagement.commons.flox.getFloxEventFromJson
import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.core.framework.SodiumHolder
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.cardsengagement.flows.nip.skeleton.CardsNipSkeletonData
import com.quanerex.android.cardsengagement.flows.nip.skeleton.NipSkeletonViewBuilder
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport

class CardsNipActivity : BaseFloxActivity() {
    /**
     * Captured at construction. configureFlox calls currentSiteId again instead of using this
     * field.
     */
    private val siteId = CardsWrapper.currentSiteId()
    /**
     * Set to true only when onCreate subscribes the listener. Both onStop and NipEventHandler
     * check it before unregistering.
     */
    var listingRestyling = false

    override val floxId: String
        get() = "cards_engagement_setup_nip"

    override val flowId: String
        get() = CardsWrapper.buildWrapperUrl(firstPathSegment, siteId) + action + "/" + typeId

    override fun buildInitialEvent(flox: Flox): FloxEvent =
        getFloxEventFromJson(
            flox,
            assets.open("cards_engagement_flow_error_nip_view.json").bufferedReader()
                .use { it.readText() })

    /**
     * "mlb" here equals NipSkeletonViewBuilder.PIN_SITES. This keeps the chosen layout asset in
     * step with the brick name registered in configureFlox.
     */
    override fun getLayoutAsset(): String? = if (siteId.equals("mlb", ignoreCase = true))
        "cards_engagement_flow_pin_skeleton.json"
    else
        "cards_engagement_flow_nip_skeleton.json"

    override fun getInitialEvents(): List<FloxRequestParameter> {
        // init runs before sodium is read. If sodium or its key is null, no public_key parameter
        // is sent.
        SodiumHolder.init(this)
        val publicKey = SodiumHolder.sodium?.publicKey
        val params = mutableListOf<FloxRequestParameter>()

        if (cardId.isNotBlank()) {
            params.add(FloxRequestParameter.floxRequestParameterBuilder()
                .setKey("card_id")
                .setValue(cardId)
                .build()
            )
        }

        // The hideBlock value is passed through unchanged under the hide_biometrics key.
        if (hideBlock.isNotBlank()) {
            params.add(FloxRequestParameter.floxRequestParameterBuilder()
                .setKey("hide_biometrics")
                .setValue(hideBlock)
                .build()
            )
        }

        // Only the "true" value is ever sent. Devices without HCE get no device_with_nfc key at
        // all, rather than "false".
        if (NfcDeviceSupport.isHceSupported(this)) {
            params.add(FloxRequestParameter.floxRequestParameterBuilder()
                .setKey("device_with_nfc")
                .setValue("true")
                .build()
            )
        }

        publicKey?.let { pbKey ->
            params.add(FloxRequestParameter.floxRequestParameterBuilder()
                .setKey("public_key")
                .setValue(pbKey)
                .build())
        }

        return params
    }

    override fun Flox.Builder.configureFlox() {
        super.configureFlox()

        registerViewBrick(
            if (CardsWrapper.currentSiteId().equals(NipSkeletonViewBuilder.PIN_SITES, ignoreCase = true)) "cards_pin_skeleton" else "cards_nip_skeleton",
            NipSkeletonViewBuilder::class.java,
            CardsNipSkeletonData::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any other fromParam leaves listingRestyling false, so no listener is registered.
        if (fromParam == "cards_listing_restyling") {
            EventBus.register(CHANGE_PIN_LISTING_RESTYLING, restylingListener)
            listingRestyling = true
        }
    }

    override fun onStop() {
        super.onStop()

        // Unregisters only what onCreate registered. Since onCreate does not run again on restart,
        // the listener stays off after the activity returns from being stopped.
        if (listingRestyling) {
            EventBus.unregister(CHANGE_PIN_LISTING_RESTYLING, restylingListener)
        }
    }

    /**
     * The handler keeps this activity as its target and casts it back when an event arrives.
     */
    val restylingListener = NipEventHandler(this)

    companion object {
        const val CHANGE_PIN_LISTING_RESTYLING = "change_pin_listing_restyling"
    }
}
