/*
 * Describes one deeplink entry: optional path, alias and subdomain, plus a params map that
 * defaults to a new empty HashMap.
 */
package com.quanerex.android.mlwebkit.page.deafultqueryparams.model

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class DeeplinksData(
    val path: String?,
    val params: HashMap<String, String> = hashMapOf(),
    val alias: String?,
    val subdomain: String?
) : Serializable
