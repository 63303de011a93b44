package com.quanerex.android.discounts.payers.core.networkboundresource

import com.quanerex.android.commons.serialization.annotations.Model
import okhttp3.Request
import java.io.Serializable

/**
 * Class representing a request parameter.
 *
 * @param type Type of the parameter, either QUERY or HEADER.
 * @param name Name of the parameter.
 * @param value (Optional) Value of the parameter.
 */
@Model
data class RequestParameter(
    val type: ParameterType,
    val name: String,
    val value: String?
) : Serializable {

    /**
     * Returns a copy of this RequestParameter with the value extracted from the given request.
     *
     * @param request The Request instance from which to extract the value.
     * @return A new RequestParameter with the updated value.
     */
    fun withValueFrom(request: Request): RequestParameter {
        // The value is always replaced: a missing query parameter or header gives null, discarding
        // any value set before.
        val extractedValue = when (type) {
            // OkHttp returns the first decoded query value, while header() returns the last header
            // with that name.
            ParameterType.QUERY -> request.url.queryParameter(name)
            ParameterType.HEADER -> request.header(name)
        }
        return copy(value = extractedValue)
    }
}
