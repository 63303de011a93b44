package com.quanerex.android.transferscheckout.amountpicker.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Keep
/**
 * Dropdown data.
 *
 * @property [preSelected]: Pre selected option in dropdown.
 * @property [options]: List of different dropdown options.
 */
@Generated
@Model
data class Dropdown(
    @SerializedName("pre_selected") val preSelected: String? = null,
    @SerializedName("options") val options: List<Option>? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("helper") val helper: String? = null,
    @SerializedName("required") val required: Boolean? = null
)
