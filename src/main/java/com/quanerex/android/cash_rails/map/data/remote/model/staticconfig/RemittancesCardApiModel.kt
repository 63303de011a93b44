/*
 * Holds the image, texts and deeplink for a remittances card from remote configuration, and any of
 * them may be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class RemittancesCardApiModel(
    val image: String?,
    val title: String?,
    val description: String?,
    val actionText: String?,
    val deeplink: String?
)
