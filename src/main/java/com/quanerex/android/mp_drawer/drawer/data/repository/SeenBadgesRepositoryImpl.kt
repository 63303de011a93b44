/*
 * Keeps the badge content ids that have been seen as a string set in a key-value store under a
 * single key. Reads and writes run on the IO dispatcher. Marking a badge reads the current set,
 * adds the id and writes the whole set back.
 */
package com.quanerex.android.mp_drawer.drawer.data.repository

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.mp_drawer.drawer.domain.model.SeenBadges
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeenBadgesRepositoryImpl @JvmOverloads constructor(
    private val simpleKVS: SimpleKVS
) : SeenBadgesRepository {

    override suspend fun getSeenBadges(): SeenBadges {
        return withContext(Dispatchers.IO) {
            // A missing entry, or a value that is not a Set, gives null and so an empty set. The
            // element type is not checked at runtime.
            val storedItems = simpleKVS.getAndMigrate(PropertyId(SEEN_BADGES_KEY)) as? Set<String>

            SeenBadges(storedItems?.toMutableSet() ?: mutableSetOf())
        }
    }

    override suspend fun markBadgeAsSeen(badgeContentId: String) {
        withContext(Dispatchers.IO) {
            val currentBadges = getSeenBadges().items
            // Adding an id that is already present leaves the set unchanged. Otherwise the new id
            // goes last, because insertion order is kept.
            val updatedBadges = LinkedHashSet(currentBadges + badgeContentId)
            simpleKVS.put(PropertyId(SEEN_BADGES_KEY), updatedBadges)
        }
    }

    companion object {
        private const val SEEN_BADGES_KEY = "seen_badges"
    }
}
