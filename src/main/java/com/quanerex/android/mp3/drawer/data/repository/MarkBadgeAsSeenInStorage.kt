/*
 * Records one badge as seen by reading the current set through getSeenBadges, adding the id and
 * writing the whole set back.
 */
package com.quanerex.android.mp3.drawer.data.repository

import com.quanerex.android.local.storage.catalog.StorageKey

internal suspend fun SeenBadgesRepositoryImpl.markBadgeAsSeenInStorage(badgeContentId: String) {
    val storageDB = kvs.value

    val current = getSeenBadges().badgeIds
    // An id that is already present leaves the set unchanged.
    val updated = current + badgeContentId
    storageDB.putSerializable(StorageKey("seen_badges"), LinkedHashSet(updated))
}
