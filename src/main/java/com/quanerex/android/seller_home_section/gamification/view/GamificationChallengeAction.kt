/*
 * Handles an interaction with a challenge by opening its link. It captures the view holder and the
 * gamification response, then passes both to LinkHandler together with the challenge's details.
 */
package com.quanerex.android.seller_home_section.gamification.view

import com.quanerex.android.seller_home_section.gamification.dto.GamificationResponse
import com.quanerex.android.seller_home_section.gamification.model.Challenge
import com.quanerex.android.wallet.home.api.view.LinkHandler

/**
 * On challenge interaction handler
 */
internal class GamificationChallengeAction(
    private val holder: GamificationViewHolder,
    private val dto: GamificationResponse
) : (Challenge) -> Unit {

    /**
     * The holder supplies the context and the component id, and the challenge supplies its link,
     * id and event data. The experiments come from the whole response, not from the challenge.
     */
    override fun invoke(challenge: Challenge) {
        LinkHandler.openLink(
            holder.itemView.context,
            challenge.link,
            holder.getComponentId(),
            challenge.id,
            challenge.eventData,
            dto.experiments
        )
    }
}
