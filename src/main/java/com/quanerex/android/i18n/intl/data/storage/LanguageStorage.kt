package com.quanerex.android.i18n.intl.data.storage

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import java.io.Serializable

/**
 * Remembers the last tracked language configuration (app site, user and device language) so that
 * the configuration is tracked again only when one of the three changes.
 */
internal class LanguageStorage(private val storageProvider: StorageProvider) {

    /**
     * True when the given languages differ from the stored ones, or nothing is stored yet; the new
     * values are then stored. A storage that can't be read counts as changed.
     */
    suspend fun hasLanguageChanged(
        appSiteLanguage: String,
        userLanguage: String,
        deviceLanguage: String,
    ): Boolean {
        val current = listOf(appSiteLanguage, userLanguage, deviceLanguage).joinToString(SEPARATOR)
        val kvs = storageProvider.getSimpleKvs(TEAM_ID, false)
        val stored = runCatching { kvs.getAsync(LANGUAGE_CONFIGURATION) as? String }.getOrNull()
        if (stored == current) return false
        runCatching { kvs.putAsync(LANGUAGE_CONFIGURATION, current) }
        return true
    }

    private companion object {
        const val SEPARATOR = "|"
        val TEAM_ID = TeamId("com.quanerex.android.i18n")
        val LANGUAGE_CONFIGURATION = PropertyId<Serializable>("i18n_language_configuration")
    }
}
