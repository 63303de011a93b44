package com.quanerex.android.cash_rails.commons.crowding

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.commons.crowding.local.CashRailsTranslationsCatalog
import com.quanerex.android.cash_rails.commons.crowding.local.CrowdingLocalKey
import com.quanerex.android.cash_rails.commons.crowding.model.TranslationsCrowding
import com.quanerex.android.cash_rails.commons.crowding.remote.CashLegacyRemoteDataSource
import com.quanerex.android.cash_rails.commons.crowding.remote.di.CrowdingRemoteDi
import java.util.Date
import kotlinx.coroutines.runBlocking
import com.google.gson.Gson

/**
 * Subclasses pick the store via getStoreId; site is the session's lowercase site id, or empty
 * without a session.
 */
internal abstract class CrowdingProvider @JvmOverloads constructor(
    private val remoteDataSource: CashLegacyRemoteDataSource = CrowdingRemoteDi.dependency15.value,
    private val site: String = AuthenticationFacade.getSession()?.siteId?.lowercase() ?: "",
    private val date: Date = Date()
) {

    /**
     * A fetch is needed when nothing is stored or the stored copy is at least seven days old.
     */
    private suspend fun shouldGetTranslationResources(remoteData: CashRailsTranslationsCatalog): Boolean {
        return if (remoteData.getTranslationsResource().isNullOrEmpty()) {
            true
        } else {
            hasCacheExpired(remoteData)
        }
    }

    /**
     * Retrieves a translated crowding resource based on the provided key.
     *
     * When the stored translations are missing or the cache has expired, they are fetched from the
     * server and saved; if that fails, the bundled static resources are saved instead.
     *
     * @param storageKey The key for identifying the desired crowding.
     * @param replacing Optional texts to replace in the resource.
     * @return The translated crowding associated with the provided key, or an empty string if not found.
     */
    fun getCrowdingResource(
        context: Context,
        storageKey: CrowdingLocalKey,
        replacing: Map<String, String>? = null,
        cashRailsTranslationsCatalog: CashRailsTranslationsCatalog = CashRailsTranslationsCatalog(getStoreId())
    ): String =
        runBlocking {
            // runBlocking holds the calling thread until fetching and storing finish.
            val operation = getStoreId().operation
            val project = getStoreId().project

            if (shouldGetTranslationResources(cashRailsTranslationsCatalog)) {
                runCatching {
                    remoteDataSource.getTranslationsResources(operation = operation, site = site)
                }.fold(
                    onSuccess = {
                        cashRailsTranslationsCatalog.saveDateCache(date.time)
                        it?.resources?.let { it1 -> cashRailsTranslationsCatalog.saveTranslationsResource(it1) }
                    },
                    onFailure = {
                        // Fallback with the static resources
                        val identifier = context.resources.getIdentifier(
                            "raw/" + project + "_static_resources_" + site,
                            "raw", context.packageName
                        )
                        val inputStream = context.resources.openRawResource(identifier).bufferedReader()
                        val jsonString = inputStream.use { it.readText() }
                        val type = object : TypeToken<TranslationsCrowding>() {}.type
                        val response = Gson().fromJson<Any?>(jsonString, type) as? TranslationsCrowding
                        response?.projects?.get(0)?.resources?.let { it1 ->
                            cashRailsTranslationsCatalog.saveTranslationsResource(it1)
                        }
                    }
                )
            }
            // A missing key gives an empty string; replacements run in map order, each on the
            // previous result.
            var resource = cashRailsTranslationsCatalog.getValueResource(storageKey) ?: ""
            if (replacing != null) {
                for ((key1, value) in replacing) {
                    resource = resource.replace(key1, value)
                }
            }
            resource
        }

    private suspend fun hasCacheExpired(remoteData: CashRailsTranslationsCatalog): Boolean {
        val dateCache = remoteData.getDateCache() ?: 0L
        // Whole days, truncated: 6.9 days gives 6 and stays fresh, 7 expires; a missing date
        // counts from 0 and expires.
        val daysDifference = (date.time - dateCache) / (1000 * 60 * 60 * 24)
        return daysDifference >= 7L
    }

    abstract fun getStoreId(): CashStoreId

    companion object {
        @JvmField
        val defaultValue: Int = 0
    }
}
