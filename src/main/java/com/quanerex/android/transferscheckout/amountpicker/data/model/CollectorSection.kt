package com.quanerex.android.transferscheckout.amountpicker.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Keep
/**
 * Collector section data.
 *
 * @property [thumbnail]: Thumbnail for section.
 */
@Generated
@Model
data class CollectorSection(
    @SerializedName("thumbnail") val thumbnail: Thumbnail? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("financial") val financial: String? = null,
    @SerializedName("detail") val detail: String? = null
)
