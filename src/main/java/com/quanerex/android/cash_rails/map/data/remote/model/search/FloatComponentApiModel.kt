/*
 * Maps the JSON for floating map controls into three optional buttons and two optional snackbar
 * message strings, read by Gson through their serialized names.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.map.data.remote.model.ButtonApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Property names differ from the JSON keys, so each SerializedName must match the payload key, or
 * that field stays null.
 */
@Keep
@Model
internal data class FloatComponentApiModel(
    @SerializedName("button_search_this_area")
    val searchThisAreaButton: ButtonApiModel?,
    @SerializedName("button_current_location")
    val currentLocationButton: ButtonApiModel?,
    @SerializedName("button_view_brands")
    val viewBrandsButton: ButtonApiModel?,
    @SerializedName("message_snackbar_empty")
    val emptyMessageSnackBar: String?,
    @SerializedName("message_snackbar_no_internet")
    val noInternetMessageSnackBar: String?
)
