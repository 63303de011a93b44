/*
 * Maps a section's JSON object to a SubaccountsResponse by delegating to JsonModelMapper with the
 * given Gson and target class.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.mapper

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.wallet.home.api.mapper.JsonModelMapper
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.sections.subaccounts.domain.response.SubaccountsResponse

class SubaccountsResponseMapper(gson: Gson, clazz: Class<SubaccountsResponse>) : JsonModelMapper(gson, clazz) {
    override fun map(jsonObject: JsonObject, sectionId: String): HomeContent {
        // Throws ClassCastException if the parent mapping yields another type, and is still
        // returned as HomeContent.
        return super.map(jsonObject, sectionId) as SubaccountsResponse
    }
}
