/*
 * Loads a tab bar response from a bundled asset as a fallback: the asset's text is read through
 * the provider's context, parsed with Gson into the data model and mapped to the domain type, with
 * failures reported through the provider.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.repository

import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.mp_tabbar.tabbar.data.model.TabBarResponseDM
import com.quanerex.android.mp_tabbar.tabbar.data.repository.mapper.TabBarResponseMapper
import com.quanerex.android.mp_tabbar.tabbar.domain.model.TabBarResponse
import kotlinx.coroutines.CoroutineScope

internal class TabBarMockResponseLoader(
    private val provider: TabBarMockProvider,
    private val fileName: String,
    private val siteId: String
) {
    // Reads the fallback asset and decodes it; failures are reported and yield null.
    suspend operator fun invoke(scope: CoroutineScope): TabBarResponse? {
        // Reading and decoding sit in separate runCatching blocks, so a missing asset and
        // malformed content are reported under different keys; only the read error carries siteId.
        val text = runCatching {
            provider.context.assets.open(fileName).bufferedReader().use { it.readText() }
        }.getOrElse { throwable ->
            provider.reportFallbackError(
                throwable,
                "tabbar/fallback/resource_not_found",
                mapOf("resource" to fileName, "siteId" to siteId)
            )
            // Returns from invoke itself, not just the lambda, so decoding is skipped.
            return null
        }

        return runCatching {
            val dm = GsonParser.getInstance().deserialize(
                text,
                TabBarResponseDM::class.java
            )
            // Mapper exceptions are caught here too and reported as decode errors.
            TabBarResponseMapper.map(dm)
        }.getOrElse { throwable ->
            provider.reportFallbackError(
                throwable,
                "tabbar/fallback/decode_error",
                mapOf("resource" to fileName)
            )
            null
        }
    }
}
