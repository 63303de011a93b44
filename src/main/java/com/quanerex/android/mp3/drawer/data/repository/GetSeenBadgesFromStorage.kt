/*
 * Reads the badge ids already marked as seen from key-value storage under the "seen_badges" key
 * and wraps them in SeenBadges.
 */
package com.quanerex.android.mp3.drawer.data.repository

import com.quanerex.android.local.storage.catalog.StorageKey
import com.quanerex.android.mp3.drawer.domain.SeenBadges

internal suspend fun SeenBadgesRepositoryImpl.getSeenBadgesFromStorage(): SeenBadges {
    val storageDB = kvs.value

    // A missing entry, or one that is not a Set, yields an empty set.
    val seenSet = storageDB.getSerializable(StorageKey("seen_badges")) as? Set<String> ?: emptySet()
    return SeenBadges(seenSet)
}
