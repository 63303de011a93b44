/*
 * Chooses, from the signed-in site id, which bundled accepted-cards asset to read and which help
 * link to show, and reads that asset on demand.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.views

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.payment.flow.fcu.FcuStringIds

class AcceptedCardsHelper(val context: Context) {

    /**
     * These three fields are filled once, in declaration order, at construction, so a site change
     * after that is not reflected.
     */
    val mlmFaqLinkLabel: String = context.resources.getString(FcuStringIds.accepted_cards_vales_faq_link)
    /**
     * Holds the asset path for whichever site was resolved, not only for MLB.
     */
    val cardsMlb: String = getCard()
    val mlmAcceptedCardsFaqLink: String = getFaqLink()

    /**
     * Re-read from the asset on every access; nothing is cached. Null when the asset can't be read.
     */
    val acceptedCardsMlb: String?
        get() = runCatching { context.assets.open(cardsMlb).bufferedReader().use { it.readText() } }.getOrNull()

    /**
     * MLA and MLC each get their own file; every other site id falls back to the MLB file.
     */
    private fun getCard() = when (getSiteId()) {
        SiteId.MLA -> "acceptedcards/accepted_cards_mla.json"
        SiteId.MLC -> "acceptedcards/accepted_cards_mlc.json"
        else -> "acceptedcards/accepted_cards_mlb.json"
    }


    /**
     * Uses the same fallback as getCard, so the asset and the link always match for a given site.
     */
    private fun getFaqLink() = when (getSiteId()) {
        SiteId.MLA -> "https://www.help-ar.example/ayuda/que-tarjetas-puedo-aceptar-con-point_2604"
        SiteId.MLC -> "https://www.help-cl.example/ayuda/que-tarjetas-puedo-aceptar-con-point_2604"
        else -> "https://www.help-mx.example/ayuda/que-tarjetas-puedo-aceptar-con-point_2604"
    }

    private fun getSiteId() = SiteId.valueOfCheckingNullability(AuthenticationFacade.getSiteId())
}
