/*
 * Keeps the wallet home loading state on the device. store and get hand it to the PersistenceStore
 * on the IO dispatcher. clear reads the saved home JSON from that store's SharedPreferences, then
 * works through each saved section's storage before the home key itself. The companion helpers
 * convert avatars and badges between model and persistence forms.
 */
package com.quanerex.android.wallet.home.loading.local.storage

import android.content.SharedPreferences
import com.bbpos.bbdevice.Y2
import com.google.gson.Gson
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.wallet.home.api.ApiSectionRegistry
import com.quanerex.android.wallet.home.api.HomeSectionMarker
import com.quanerex.android.wallet.home.api.storage.SharedPreferencesStorage
import com.quanerex.android.wallet.home.loading.AvatarInfo
import com.quanerex.android.wallet.home.loading.BadgeConfig
import com.quanerex.android.wallet.home.loading.LoadingState
import com.quanerex.android.wallet.home.loading.local.LocalHomeDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StorageHomeRepository(
    private val homeDao: PersistenceStore,
    private val storageRegistry: HomeSectionMarker
) : LocalHomeDataSource {

    companion object {
        const val VERSION = 0

        /**
         * Copies field by field, renaming each badge field (width to level, label to colorLevel,
         * icon to fill, color to empty, size to percentageLevel); a null avatar or badge stays
         * null.
         */
        internal fun toAvatarPersistence(avatarInfo: AvatarInfo?) =
            avatarInfo?.let {
                AvatarPersistence(
                    url = it.url,
                    initialLetters = it.text,
                    badge = it.badge?.let { badge ->
                        LoyaltyPersistence(
                            level = badge.width,
                            colorLevel = badge.label,
                            fill = badge.icon,
                            empty = badge.color,
                            percentageLevel = badge.size
                        )
                    },
                    accessibilityText = it.accessibilityText,
                    style = it.style
                )
            }

        /**
         * Inverse of toAvatarPersistence, so a round trip returns the same values.
         */
        internal fun toAvatarModel(persistence: AvatarPersistence?) =
            persistence?.let {
                AvatarInfo(
                    url = it.url,
                    text = it.initialLetters,
                    badge = it.badge?.let { badge ->
                        BadgeConfig(
                            width = badge.level,
                            label = badge.colorLevel,
                            icon = badge.fill,
                            color = badge.empty,
                            size = badge.percentageLevel
                        )
                    },
                    accessibilityText = it.accessibilityText,
                    style = it.style
                )
            }

        /**
         * Returns null when no user id is known. Otherwise it joins the id with the sorted scopes,
         * so scope order does not change the key: user 42 with scopes [b, a] gives 42_a_b, and
         * null scopes give 42_.
         */
        private fun buildUserCacheKey(): String? {
            val userId = AuthenticationFacade.getUserId() ?: return null
            val scopesKey = AuthenticationFacade.getScopes()
                ?.sorted()
                ?.joinToString("_")
                .orEmpty()
            return "${userId}_${scopesKey}"
        }

        /**
         * Key home with section id promo gives home: promo; a null section or id returns the key
         * unchanged.
         */
        private fun buildSectionKey(key: String, section: SectionPersistence?): String {
            return if (section?.id != null) {
                "$key: ${section.id}"
            } else {
                key
            }
        }
    }

    override suspend fun store(loadingState: LoadingState?) {
        // A null state writes nothing and leaves any earlier entry in place.
        if (loadingState == null) return

        val home = HomePersistence()
        withContext(Dispatchers.IO) {
            // Each store passes the coroutine scope and a new, empty HomePersistence.
            homeDao.storeHome(loadingState, this, home)
        }
    }

    override suspend fun get(): LoadingState? = withContext(Dispatchers.IO) {
        return@withContext homeDao.getHome(this)
    }

    /**
     * Runs on the caller's thread, unlike store and get. It needs homeDao to be a
     * SharedPrefsPersistence and storageRegistry an ApiSectionRegistry, because the casts throw
     * otherwise.
     */
    override fun clear() {
        val gson: Gson = (homeDao as SharedPrefsPersistence).gson
        val sharedPref: SharedPreferences = (homeDao as SharedPrefsPersistence).preferences
        // The saved home is read first because its sections supply the ids used below; a missing
        // or empty entry skips the loop.
        val sectionsJson = sharedPref.getString("PREF_HOME", null)
        val homePersistence: HomePersistence? =
            if (sectionsJson != null) {
                gson.fromJson<HomePersistence>(sectionsJson, HomePersistence::class.java)
            } else {
                null
            }
        if (homePersistence != null && homePersistence.sections.isNotEmpty()) {
            val sections = homePersistence.sections
            for (sectionPersistence in sections) {
                val type: String = sectionPersistence.type
                val storage = (storageRegistry as ApiSectionRegistry).findStorage(type)
                // Section types with no registered storage are skipped.
                if (storage != null) {
                    Y2.u((storage as SharedPreferencesStorage).preferences, sectionPersistence.id)
                }
            }
        }
        // Comes last, after the sections have been read out of PREF_HOME.
        Y2.u(sharedPref, "PREF_HOME")
    }

}
