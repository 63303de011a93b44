/*
 * Keeps cards in an in-memory set guarded by one coroutine mutex, so writes and lookups from
 * concurrent coroutines run one at a time. Each write recomputes the cached default card id from
 * the whole set, and each lookup scans the set and returns the first match.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * In-memory card cache; every access is serialized through a mutex.
 * */
internal class CardsCacheDataSourceImpl : MultitokenCache {

    /**
     * Duplicates are judged by LocalCard equality, not by id; update is what replaces an entry by
     * id.
     */
    private val cards: MutableSet<LocalCard> = mutableSetOf()
    private var defaultCardId: String? = null

    private val mutex = Mutex()

    override suspend fun save(cards: List<LocalCard>) {
        mutex.withLock {
            this.cards.addAll(cards)
            // The default is recomputed after merging, so an already cached default card stays
            // default when the new cards carry none.
            defaultCardId = this.cards.firstOrNull { card -> card.isDefault }?.id
        }
    }

    override suspend fun update(card: LocalCard): Boolean {
        mutex.withLock {
            // Removing by id first lets the new version replace the old one even when other fields
            // differ.
            this.cards.removeAll { it.id == card.id }
            this.cards.add(card)
            defaultCardId = this.cards.firstOrNull { it.isDefault }?.id
        }
        return true
    }

    override suspend fun deleteAll() {
        mutex.withLock {
            cards.clear()
            defaultCardId = null
        }
    }

    override suspend fun getByUserId(userId: String): List<LocalCard> {
        mutex.withLock {
            return cards.filter { it.userId == userId }
        }
    }

    override suspend fun getByDigitalCardId(digitalCardId: String): LocalCard? {
        mutex.withLock {
            return cards.firstOrNull { it.digitalCardId == digitalCardId }
        }
    }

    override suspend fun getById(id: String): LocalCard? {
        mutex.withLock {
            return cards.firstOrNull { it.id == id }
        }
    }

    override suspend fun getByTokenId(tokenId: String): LocalCard? {
        mutex.withLock {
            return cards.firstOrNull { it.tokenId == tokenId }
        }
    }

    /**
     * Returns an empty string when no card is flagged default or after deleteAll.
     */
    override suspend fun getDefaultCardId(): String {
        mutex.withLock {
            return defaultCardId.orEmpty()
        }
    }
}
