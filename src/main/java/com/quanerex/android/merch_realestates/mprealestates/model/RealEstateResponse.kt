/*
 * Holds one parsed real-estate home section: Gson fills content from the JSON key
 * content_realestate and reeId from reeid, and the class is handed on as HomeContent.
 */
package com.quanerex.android.merch_realestates.mprealestates.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.merch_realestates.merchrealestates.model.Response
import com.quanerex.android.wallet.home.api.model.HomeContent

@Model
data class RealEstateResponse(
    @SerializedName("content_realestate")
    val content: Response,

    @SerializedName("reeid")
    val reeId: String,
) : HomeContent {

    companion object {
        const val VERSION = 1
    }
}
