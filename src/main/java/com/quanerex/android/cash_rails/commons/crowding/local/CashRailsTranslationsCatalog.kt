/*
 * Stores and reads cash-in translation data in the local key-value storage, scoped to the team
 * built from the given CashStoreId. The translation list is saved as one Gson JSON string. It is
 * parsed back into TranslationsResources objects on every read. A separate Long value is read and
 * written under the date cache property. Every read returns null when the storage transaction or
 * its value is not a success.
 */
package com.quanerex.android.cash_rails.commons.crowding.local

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.cash_rails.commons.crowding.CashStoreId
import com.quanerex.android.cash_rails.commons.crowding.model.TranslationsResources
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.local.storage.transaction.KvsTransaction
import java.io.Serializable

class CashRailsTranslationsCatalog(private val cashStoreId: CashStoreId) : CatalogItem {

    companion object {
        val translationsResourceProperty = PropertyId<Serializable>("translations_resource_property")
        val translationsVersionProperty = PropertyId<Serializable>("translations_version")
        val translationDateCacheVersionProperty = PropertyId<Serializable>("translation_date_cache_version")
    }

    /**
     * This is rebuilt from cashStoreId on each access, so every property uses the same team.
     */
    override val teamId: TeamId
        get() = TeamId(cashStoreId.value)

    override val definitions: Map<PropertyId<*>, DefaultDataDefinition>
        get() = mapOf(
            translationsResourceProperty to DefaultDataDefinition(
                translationsResourceProperty,
                teamId,
                "Used to save and consult the list of static keys and values",
                1000,
                Ttl(),
                Scope.APP,
                SecurityType.Unsecured
            ),
            translationsVersionProperty to DefaultDataDefinition(
                translationsVersionProperty,
                teamId,
                "Used to save and query the version of static resources",
                1000,
                Ttl(),
                Scope.APP,
                SecurityType.Unsecured
            )
        )

    suspend fun getTranslationsResource(): List<TranslationsResources>? {
        // A failed transaction lookup returns null here, before any value is read.
        val data = (StorageProvider.getTransaction(translationsResourceProperty, teamId) as?
                StorageResult2.StorageSuccess)?.value as KvsTransaction? ?: return null
        // The stored value is read as the JSON string written by saveTranslationsResource.
        val resourceData = (data.getAsync() as? StorageResult2.StorageSuccess)?.value as String? ?: return null
        return try {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // TranslationsResources items rather than untyped maps.
            val resourceType = object : TypeToken<List<TranslationsResources>>() {}.type
            Gson().fromJson(resourceData, resourceType)
        } catch (jsonExp: JsonSyntaxException) {
            // Malformed JSON yields null, the same result as missing data, so callers cannot tell
            // the two apart.
            null
        }
    }

    /**
     * The inferred result is Long?. It is null when the transaction or its value is unavailable.
     */
    suspend fun getDateCache() = ((StorageProvider.getTransaction(translationDateCacheVersionProperty, teamId) as?
            StorageResult2.StorageSuccess)?.value as KvsTransaction?)?.let { transaction ->
        return@let (transaction.getAsync() as? StorageResult2.StorageSuccess)?.value as Long?
    }

    suspend fun getValueResource(key: CrowdingLocalKey): String? {
        // This reloads and reparses the whole list on each call. With duplicates, the last match
        // wins: entries named "cashin_ryc_title" with values "A" then "B" return "B".
        return getTranslationsResource()?.findLast { it.name == key.keyValue }?.value
    }

    /**
     * This does nothing when no transaction is obtained, and the putAsync result is discarded.
     */
    suspend fun saveDateCache(dateCache: Long) {
        (StorageProvider.getTransaction(translationDateCacheVersionProperty, teamId) as?
                StorageResult2.StorageSuccess)?.value.let { value ->
                    (value as KvsTransaction?)?.let { transaction ->
                        transaction.putAsync(dateCache)
                    }
                }
    }

    suspend fun saveTranslationsResource(resources: List<TranslationsResources>?) {
        // A null list keeps whatever was stored before. An empty list is still written, as "[]".
        if (resources == null) return
        (StorageProvider.getTransaction(translationsResourceProperty, teamId) as?
                StorageResult2.StorageSuccess)?.value.let { value ->
                    (value as KvsTransaction?)?.let { transaction ->
                        val jsonObject = Gson().toJson(resources)
                        // The serialized string is what getTranslationsResource later reads back
                        // and parses.
                        transaction.putAsync(jsonObject)
                    }
                }
    }
}
