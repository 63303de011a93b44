package com.mercadopago.android.isp.point.softpos.features.cardtype.data.repository

import com.mercadopago.android.isp.point.softpos.features.cardtype.domain.model.CardTypeModeOrder

// Keeps only modes with a supported card type and a known order.
// Returns an empty list when the config or its modes are missing.
internal suspend fun getCardTypeModeOrder(repository: CardTypeConfigRepository): List<CardTypeModeOrder> {
    val dto = repository.fetchConfig()
    // Results keep the config's mode order; nothing is sorted or deduplicated here.
    return dto?.data?.modes
        ?.mapNotNull { mode ->
            val cardType = mode.cardType ?: return@mapNotNull null
            val order = mode.order ?: return@mapNotNull null
            if (cardType !in SUPPORTED_CARD_TYPES) return@mapNotNull null
            // A missing enabled flag counts as disabled rather than dropping the mode.
            CardTypeModeOrder(
                cardType = cardType,
                enabled = mode.enabled ?: false,
                order = order,
            )
        } ?: emptyList()
}
