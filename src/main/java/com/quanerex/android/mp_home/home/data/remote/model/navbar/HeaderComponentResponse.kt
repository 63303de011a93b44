/*
 * Carries a header component from JSON as a nullable type string and nullable NavBar2 content.
 */
package com.quanerex.android.mp_home.home.data.remote.model.navbar

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.navbar.NavBar2
import com.quanerex.android.mp_home.home.data.remote.HeaderComponentResponseDeserializer

/**
 * Gson builds this class through the named deserializer, not by matching field names.
 */
@JsonAdapter(HeaderComponentResponseDeserializer::class)
@Model
data class HeaderComponentResponse(
    val type: String?,
    val content: NavBar2?
)
