/*
 * Loads the card model's icon into the main image view of the card help layout.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardhelp.view

import com.quanerex.android.nfcpushprovisioning.flows.cardhelp.dto.CardModel
import com.quanerex.android.nfcpushprovisioning.flows.databinding.CardHelpBinding
import com.quanerex.android.nfcpushprovisioning.flows.extensions.loadImage

/**
 * This is a suspend function, so callers must invoke it from a coroutine.
 */
internal suspend fun CardHelpBinding.loadCardHelpMainImage(model: CardModel) {
    this.cardHelpMainImage.loadImage(model.icon)
}
