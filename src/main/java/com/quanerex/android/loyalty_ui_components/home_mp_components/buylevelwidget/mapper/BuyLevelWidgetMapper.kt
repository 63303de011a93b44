/*
 * Turns a home section's raw JSON object into a BuyLevelWidgetResponse using Gson.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget.mapper

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.loyalty_ui_components.home_mp_components.buylevelwidget.model.BuyLevelWidgetResponse
import com.quanerex.android.wallet.home.api.mapper.ModelMapper
import com.quanerex.android.wallet.home.api.model.HomeContent

class BuyLevelWidgetMapper(private val gson: Gson) : ModelMapper {
    /**
     * sectionId is ignored, so the result depends only on the JSON and on how Gson maps its fields
     * onto the response's properties.
     */
    override fun map(jsonObject: JsonObject, sectionId: String): HomeContent =
        gson.fromJson(jsonObject, BuyLevelWidgetResponse::class.java)
}
