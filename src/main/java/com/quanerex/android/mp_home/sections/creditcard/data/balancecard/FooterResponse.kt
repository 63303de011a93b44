/*
 * Gson parses this via FooterConfigTypeAdapter, which leaves config null unless type is "link" or
 * "text".
 */
package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@JsonAdapter(FooterConfigTypeAdapter::class)
data class FooterResponse(
    val type: String?,
    val config: FooterConfigResponse?
)
