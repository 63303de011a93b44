package com.quanerex.android.mlwebkit.page.deafultqueryparams.manager

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.quanerex.android.commons.core.logout.LogoutListener
import com.quanerex.android.commons.site.SiteManager
import com.quanerex.android.mlwebkit.page.deafultqueryparams.datasource.impl.LocalDataSourceImpl
import com.quanerex.android.mlwebkit.page.deafultqueryparams.datasource.impl.NetworkDataSourceImpl
import com.quanerex.android.mlwebkit.page.deafultqueryparams.model.DeeplinkLocalStorage
import com.quanerex.android.mlwebkit.page.deafultqueryparams.model.DeeplinksData
import com.quanerex.android.mlwebkit.page.deafultqueryparams.repository.DeeplinksRepository
import com.quanerex.android.mlwebkit.page.deafultqueryparams.storage.DefaultQueryParamsStorage
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Keeps the default query params that WebKit pages add to internal deeplinks: it downloads their
 * configuration for the logged user ([refreshForLoggedUser]), keeps it on the device ([storage])
 * and hands it to the pages through the repository's local data source ([saveParams]).
 */
class DefaultQueryParamsManager internal constructor(
    @JvmField val storage: DefaultQueryParamsStorage,
    internal val repository: DeeplinksRepository,
) {

    constructor(context: Context) : this(
        DefaultQueryParamsStorage(context),
        DeeplinksRepository(NetworkDataSourceImpl(), LocalDataSourceImpl()),
    )

    /** Drops the stored and the loaded configurations, as on a logout or before a site change. */
    val logoutListener: LogoutListener = LogoutListener { clear() }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Makes [params] (the service's JSON: a list of configurations, or an object with them under
     * "configs") the configurations pages read. Text that is not such JSON leaves them unchanged.
     */
    fun saveParams(params: String) {
        val configs = parseConfigs(params) ?: return
        repository.localDataSource.writeLocalStorage(DeeplinkLocalStorage(Date(), configs))
    }

    /**
     * Downloads the configurations of [platformId] for the current site, stores them and hands them
     * to the pages. Without a platform or a site, or when the download fails, what was kept stays.
     */
    suspend fun refreshForLoggedUser(platformId: String?) {
        val siteId = SiteManager.getInstance().siteId?.toString() ?: return
        refresh(platformId, siteId)
    }

    /**
     * Downloads, in the background, the configurations of [platformId] for [siteId], after a login
     * or a site change; as [refreshForLoggedUser] otherwise.
     */
    fun updateSiteId(platformId: String, siteId: String) {
        scope.launch { refresh(platformId, siteId) }
    }

    private suspend fun refresh(platformId: String?, siteId: String) {
        if (platformId.isNullOrEmpty()) return
        repository.fetchDeeplinksFromNetwork(null, platformId, siteId).onSuccess { params ->
            if (parseConfigs(params) != null) {
                storage.save(params)
                saveParams(params)
            }
        }
    }

    /** Drops the stored and the loaded configurations. */
    fun clear() {
        storage.clear()
        repository.clear()
    }

    private fun parseConfigs(params: String): List<DeeplinksData>? = try {
        val json: JsonElement = JsonParser.parseString(params)
        val array: JsonArray? = when {
            json.isJsonArray -> json.asJsonArray
            json.isJsonObject && json.asJsonObject.get(CONFIGS)?.isJsonArray == true ->
                json.asJsonObject.getAsJsonArray(CONFIGS)
            else -> null
        }
        array?.let { gson.fromJson<List<DeeplinksData>>(it, configListType) }?.filterNotNull()
    } catch (e: RuntimeException) {
        null
    }

    private companion object {
        const val CONFIGS = "configs"
        val gson = Gson()
        val configListType = object : TypeToken<List<DeeplinksData>>() {}.type
    }
}
