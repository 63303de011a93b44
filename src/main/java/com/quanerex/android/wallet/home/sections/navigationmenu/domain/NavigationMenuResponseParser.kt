/*
 * Builds a NavigationMenuResponse from raw JSON by choosing each item's class from its type field,
 * so the abstract component list holds concrete items and separators.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu.domain

import com.google.gson.Gson
import com.google.gson.JsonObject

internal fun NavigationMenuResponse.Companion.parseResponse(jsonObject: JsonObject?, gson: Gson): NavigationMenuResponse? {
    val eventData: Map<String, Any>? = gson.fromJson(jsonObject?.get("event_data"), HashMap<String, Any>().javaClass)
    // Items with a missing or unknown type are dropped. If the items array itself is missing, the
    // whole parse returns null, and the mapper then falls back to storage.
    val items = jsonObject?.getAsJsonArray("items")?.mapNotNull { jsonElement ->
        gson.fromJson(
            jsonElement,
            when (jsonElement.asJsonObject.get("type")?.asString) {
                NavigationMenuComponent.TYPE_MENU_ITEM -> NavigationMenuItem::class.java
                NavigationMenuComponent.TYPE_MENU_ITEM_HOME_DIAGONAL -> NavigationMenuItem::class.java
                NavigationMenuComponent.TYPE_CENTER_SEPARATOR -> NavigationMenuCenterSeparator::class.java
                else -> null
            } ?: return@mapNotNull null
        )
    } ?: return null
    return NavigationMenuResponse(items, eventData)
}
