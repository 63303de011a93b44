package com.quanerex.android.transferscheckout.amountpicker.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Keep
/**
 * An asset reference.
 *
 * @property [type]: Type of asset.
 * @property [name]: Name of asset.
 */
@Generated
@Model
data class Asset(
    @SerializedName("type") val type: String? = null,
    @SerializedName("name") val name: String? = null
)
