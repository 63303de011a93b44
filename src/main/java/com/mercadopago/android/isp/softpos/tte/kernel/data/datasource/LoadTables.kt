/*
 * Reads a bundled raw JSON resource chosen by site id and parses it with Gson into
 * TablesResponseData, reporting the outcome as a Result instead of throwing. An unknown site gives
 * a failure holding an IOException, and read or parse exceptions are caught and returned as
 * failures in the same way.
 */
package com.mercadopago.android.isp.softpos.tte.kernel.data.datasource

import com.mercadopago.android.isp.softpos.tte.kernel.data.models.TablesResponseData
import com.mercadopago.android.isp.softpos.tte.utils.logs.AppLogger
import java.io.IOException
import kotlin.Result

/**
 * Loads and parses the tables data bundled as a raw resource for the given siteId.
 */
suspend fun TablesDataSourceImpl.loadTables(siteId: String): Result<TablesResponseData> {
    AppLogger.log("TablesDataSourceImpl: Loading tables for siteId=$siteId")
    return try {
        // The key is uppercased first, so "mla" and "MLA" look up the same map entry.
        val resourceId = TablesDataSourceImpl.resourceIds[siteId.uppercase()]
            ?: run {
                AppLogger.log("TablesDataSourceImpl: Resource not found for siteId=$siteId")
                // This return leaves the whole function, not only the run block, so no resource
                // read is attempted.
                return Result.failure(IOException("Tables resource not found for site: $siteId"))
            }
        val jsonString = context.resources.openRawResource(resourceId)
            .bufferedReader()
            .use { it.readText() }
        val tablesData = gson.fromJson(jsonString, TablesResponseData::class.java)

        AppLogger.log("TablesDataSourceImpl: Successfully loaded tables for siteId=$siteId")
        Result.success(tablesData)
    } catch (e: Exception) {
        AppLogger.log("TablesDataSourceImpl: Failed to load tables for siteId=$siteId")
        Result.failure(e)
    }
}
