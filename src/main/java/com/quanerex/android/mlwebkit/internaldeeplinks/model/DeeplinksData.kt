package com.quanerex.android.mlwebkit.internaldeeplinks.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Configuration entry of an internal deeplink: its path, params, alias and subdomain.
 */
@Model
data class DeeplinksData(
    val path: String?,
    val params: HashMap<String, String> = hashMapOf(),
    val alias: String?,
    val subdomain: String?,
) : Serializable
