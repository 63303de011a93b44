/*
 * Opens the cards helper flox flow and builds the request parameters it starts with.
 * getInitialEvents first initializes the sodium holder. It then gathers card_id, hide_biometrics,
 * public_key and a card type taken from the deep link host, adding each one only when it has a
 * value. configureFlox registers the helper skeleton brick type with its builder and data class.
 * Any activity result closes the screen.
 */
package com.quanerex.android.cardsengagement.flows.cardhelper

import android.content.Intent
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.RequestParameterHelper
import com.quanerex.android.cardsengagement.core.framework.SodiumHolder
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.cardsengagement.flows.cardhelper.skeleton.CardHelperSkeletonBrickData
import com.quanerex.android.cardsengagement.flows.cardhelper.skeleton.CardHelperSkeletonBuilder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class CardHelperActivity : BaseFloxActivity() {
    companion object

    override fun getFloxId(): String? = "cards_engagement_helper"

    override fun getFlowId(): String = "https://api.wallet.example/cards/wrapper/standalone/cards-helper/extractions"

    override fun getLayoutAsset(): String = "cards_engagement_flow_cards_helper_skeleton.json"

    override fun hasSiteIdHeader(): Boolean = true

    override fun getInitialEvents(): List<FloxRequestParameter> {
        // Initialization runs before sodium is read. If sodium is still null afterwards, no
        // public_key parameter is sent.
        SodiumHolder.initializer.init(this)
        val publicKey = SodiumHolder.sodium?.getPublicKey()
        var hostPathSegment: String? = null
        // Parameters keep insertion order: card_id, hide_biometrics, public_key, then type.
        val parameters = ArrayList<FloxRequestParameter>()

        if (cardId.isNotBlank()) {
            val builder = FloxRequestParameter.Builder()
            builder.key = "card_id"
            builder.value = cardId
            RequestParameterHelper.addRequestParameter(builder, parameters)
        }

        if (hideBiometrics.isNotBlank()) {
            val builder = FloxRequestParameter.Builder()
            builder.key = "hide_biometrics"
            builder.value = hideBiometrics
            RequestParameterHelper.addRequestParameter(builder, parameters)
        }

        publicKey?.let {
            val builder = FloxRequestParameter.Builder()
            builder.key = "public_key"
            builder.value = it
            RequestParameterHelper.addRequestParameter(builder, parameters)
        }

        // Only the URI host is used. An intent without data leaves hostPathSegment null, which
        // falls through to an empty type.
        intent?.data?.let {
            hostPathSegment = it.host
        }

        // Maps the deep link host to the physical card type expected by the flow.
        val type = if (hostPathSegment == "cards-credit-physical-detail") {
            "cards-credit-physical"
        } else if (hostPathSegment == "cards-debit-physical-detail") {
            "cards-debit-physical"
        } else {
            ""
        }

        // For example, host "cards-debit-physical-detail" gives type "cards-debit-physical". Any
        // other host gives a blank type, so no type parameter is added.
        if (type.isNotBlank()) {
            val builder = FloxRequestParameter.Builder()
            builder.key = "type"
            builder.value = type
            RequestParameterHelper.addRequestParameter(builder, parameters)
        }

        return parameters
    }

    /**
     * Maps the helper skeleton type string to its builder and Gson data class.
     */
    override fun Flox.Builder.configureFlox() {
        registerViewBrick(
            CardHelperSkeletonBrickData.TYPE,
            CardHelperSkeletonBuilder::class.java,
            CardHelperSkeletonBrickData::class.java,
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned result, whatever the request or result code, closes this activity.
        finish()
    }
}
