/*
 * Holds one nullable deep link, read from the key deeplink, which is spelled without the
 * underscore that deep_link uses.
 */
package com.quanerex.android.instore.data.shellbox.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISShellboxLocalRequiredAction(
    @SerializedName("deeplink")
    val deeplink: String?,
)
