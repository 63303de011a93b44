/*
 * Four optional FloxValue lists for header, path, query and body parameters, each null by default
 * so any can be left out.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class RequestParameters(
    val headerParams: List<FloxValue<*>>? = null,
    val pathParams: List<FloxValue<*>>? = null,
    val queryParams: List<FloxValue<*>>? = null,
    val bodyParams: List<FloxValue<*>>? = null,
    ): Serializable
