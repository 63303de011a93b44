/*
 * Fills the card in a PlayerCardBinding with a new PlayerView, built from the given PlayerUi and
 * deep-link listener, and sets the card's body padding to NONE.
 */
package com.quanerex.android.advertising.adn.presentation.player

import com.quanerex.android.advertising.adn.databinding.PlayerCardBinding
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.bodyPadding.AndesCardBodyPadding

object PlayerCardBinder {

    fun bindPlayerCard(
        cardViewBinding: PlayerCardBinding,
        playerUi: PlayerUi,
        listener: (url: String, data: List<String>) -> Unit
    ) {
        cardViewBinding.card.run {
            setCardView(PlayerView(context, playerUi, listener))
            setBodyPadding(AndesCardBodyPadding.NONE)
        }
    }
}
