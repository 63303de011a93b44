/*
 * Turns a home-section JSON object into a RealEstateResponse with the injected Gson, so the home
 * screen receives it as HomeContent; the version argument plays no part in the result.
 */
package com.quanerex.android.merch_realestates.mprealestates

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.merch_realestates.mprealestates.model.RealEstateResponse
import com.quanerex.android.wallet.home.api.mapper.ModelMapper
import com.quanerex.android.wallet.home.api.model.HomeContent

class RealEstateResponseMapper(val gson: Gson) : ModelMapper {

    override fun map(jsonObject: JsonObject?, version: String?): HomeContent {
        return gson.fromJson(jsonObject, RealEstateResponse::class.java)
    }
}
