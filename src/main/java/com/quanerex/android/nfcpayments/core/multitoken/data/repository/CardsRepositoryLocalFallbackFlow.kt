package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Reads the card stored locally for the given user and emits it if it exists.
 * If there is no card stored, the flow emits an empty list.
 *
 * @param userId User ID.
 * @return A flow that emits at most one card.
 */
internal fun CardsRepositoryImpl.readLocalCardsFlow(
    userId: String
): Flow<List<LocalCard>> {

    // Only a single card is read here, unlike the list-based lookup.
    val localCard = localDataSource.readCachedCard(userId)

    // No stored card gives an empty list, never null.
    return flowOf(
        if (localCard != null) listOf(localCard) else emptyList()
    )
}
