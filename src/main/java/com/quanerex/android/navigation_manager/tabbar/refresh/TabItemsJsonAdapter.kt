/*
 * Implements TabItemsParser with Gson and snake_case field naming. It turns a tab bar JSON
 * response into its list of tab ids and never throws.
 */
package com.quanerex.android.navigation_manager.tabbar.refresh

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.navigation_manager.tabbar.model.DynamicTabbarResponse

internal class TabItemsJsonAdapter : TabItemsParser {
    internal val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    override fun parseTabItems(json: String): List<String> {
        return runCatching {
            val tabbarResponse = gson.fromJson(json, DynamicTabbarResponse::class.java)
            // A missing tabId becomes "", which keeps one entry per definition; a null response,
            // null definitions or any parse exception yields an empty list.
            tabbarResponse?.definitions?.map { it.tabId ?: "" } ?: emptyList()
        }.getOrNull() ?: emptyList()
    }
}
