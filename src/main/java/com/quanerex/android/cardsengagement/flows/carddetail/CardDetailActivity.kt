/*
 * Opens the card setup flow for the inherited type id, showing a per-type skeleton asset rendered
 * by the registered cards_detail_skeleton view brick. The initial parameters carry the card id,
 * the hide-biometrics value, a Sodium public key for virtual cards and a stored reauth flag. Any
 * activity result closes the screen.
 */
package com.quanerex.android.cardsengagement.flows.carddetail

import android.content.Intent
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.core.framework.SodiumHolder
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.cardsengagement.flows.carddetail.skeleton.CardDetailSkeletonBuilder
import com.quanerex.android.cardsengagement.flows.carddetail.skeleton.CardDetailSkeletonBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class CardDetailActivity : BaseFloxActivity() {
    override fun getFloxId(): String = "cards_engagement_setup"
    override fun getFlowId(): String = CardsWrapper.buildWrapperUrl(firstPathSegment, CardsWrapper.currentSiteId()) + "setup/$typeId"
    /**
     * For typeId "virtual" this resolves to cards_engagement_card_detail_virtual_skeleton.json, so
     * each type value needs a matching asset.
     */
    override fun getLayoutAsset(): String?  = "cards_engagement_card_detail_${typeId}_skeleton.json"
    override fun getInitialEvents(): List<FloxRequestParameter> = mutableListOf<FloxRequestParameter>().apply {
        // SodiumHolder is initialized only for the virtual type. Every other type yields a null
        // key, and both null and blank keys skip the public_key parameter.
        val publicKey = if ("virtual" == typeId) {
            SodiumHolder.init(this@CardDetailActivity)
            SodiumHolder.sodium?.publicKey
        } else null
        if (cardId.isNotBlank()) {
            add(FloxRequestParameter(FloxRequestParameter.Builder().apply {
                key = "card_id"
                value = cardId
            }))
        }
        if (hideBiometrics.isNotBlank()) {
            add(FloxRequestParameter(FloxRequestParameter.Builder().apply {
                key = "hide_biometrics"
                value = hideBiometrics
            }))
        }
        if (!publicKey.isNullOrBlank()) {
            add(FloxRequestParameter(FloxRequestParameter.Builder().apply {
                key = "public_key"
                value = publicKey
            }))
        }
        // Sent on every call. The preference key is scoped by site and user id, so a reauth stored
        // for one user or site reads as false for any other.
        add(FloxRequestParameter(FloxRequestParameter.Builder().apply {
            key = "reauth_passed"
            value = getSharedPreferences("Cards_SharedPreferences", 0).getBoolean("cards_engagement_setup_virtual_reauth_${CardsWrapper.currentSiteId()}_${AuthenticationFacade.getUserId()}", false)
        }))
    }

    override fun Flox.Builder.configureFlox() {
        registerViewBrick<CardDetailSkeletonBrickData?>(
            "cards_detail_skeleton",
            CardDetailSkeletonBuilder::class.java,
            CardDetailSkeletonBrickData::class.java
        )
    }

    /**
     * Finishes after every result, regardless of request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    companion object
}
