/*
 * Describes the JSON body sent when a rating form is submitted. It carries the place and rating
 * identifiers, the place name, the form key, the integer score, the comment and the chosen tag
 * keys.
 */
package com.quanerex.android.cash_rails.rating.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class FormBodyApiModel(
    @SerializedName("place_id")
    val placeId: String,
    @SerializedName("rating_id")
    val ratingId: String,
    @SerializedName("place_name")
    val placeName: String,
    @SerializedName("form_key")
    val formKey: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("tags")
    val tags: List<String>
)
