/*
 * Loads the card scene data for the current user's site.
 */
package com.quanerex.android.nfcpayments.flows.animationShowNfcCard.data.service

import com.quanerex.android.nfcpayments.core.configuration.userflavor.repository.UserFlavorRepository
import com.quanerex.android.nfcpayments.flows.animationShowNfcCard.data.model.CardSceneData

class ShowCardNfcRepository(
    private val userFlavorRepository: UserFlavorRepository,
    private val animationService: CardAnimationService
) {
    /**
     * The user flavor is read first to get the site id. The service is then called with that id,
     * and its result is returned unchanged.
     */
    suspend fun getInfoCardCreationAnimation(): CardSceneData {
        val siteId = userFlavorRepository.getUserFlavor().getSiteIdFlavor()
        return animationService.getCardSceneData(siteId)
    }
}
