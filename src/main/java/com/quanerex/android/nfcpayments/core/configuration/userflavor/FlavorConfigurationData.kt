package com.quanerex.android.nfcpayments.core.configuration.userflavor

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationData

/**
 * FlavorConfigurationData is a data class that extends from [ConfigurationData] and
 * contains the user flavor configuration.
 *
 * @property colorCard The color associated with the user flavor's card.
 */
@Model
data class FlavorConfigurationData(
    @SerializedName("color_card") val colorCard: String,
): ConfigurationData(
    type = "user_flavor"
)
