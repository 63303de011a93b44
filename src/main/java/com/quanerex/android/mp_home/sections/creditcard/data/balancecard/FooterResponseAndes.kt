/*
 * Footer model that Gson decodes through FooterConfigTypeAdapterAndes, pairing the raw type with
 * its type-specific config.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model

@JsonAdapter(FooterConfigTypeAdapterAndes::class)
@Model
internal data class FooterResponseAndes(
    val type: String?,
    val config: FooterConfig?
)
