package com.quanerex.android.mp_drawer.drawer.data.repository

import com.quanerex.android.mp_drawer.drawer.domain.model.SeenBadges

/**
 * Keeps the ids of the drawer badges the user has already seen.
 */
interface SeenBadgesRepository : DrawerDataSource {

    suspend fun getSeenBadges(): SeenBadges

    suspend fun markBadgeAsSeen(badgeContentId: String)
}
