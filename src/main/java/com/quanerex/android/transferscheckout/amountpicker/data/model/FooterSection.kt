package com.quanerex.android.transferscheckout.amountpicker.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Keep
/**
 * Footer section data.
 *
 * @property [dropdown]: Data of the dropdown.
 * @property [deeplink]: Deeplink of the footer.
 */
@Generated
@Model
data class FooterSection(
    @SerializedName("dropdown") val dropdown: Dropdown? = null,
    @SerializedName("deeplink") val deeplink: String? = null
)
