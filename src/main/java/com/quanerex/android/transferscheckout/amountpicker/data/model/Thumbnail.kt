package com.quanerex.android.transferscheckout.amountpicker.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Model
@Keep
@Generated
data class Thumbnail(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("type")
    val type: ImageType? = null
)
