/*
 * Holds a request description whose method, params and path are set only through the chaining
 * with* methods, each returning this same instance. It is Java-serializable, and toString prints
 * params, path and method.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.model

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
class RequestActionData : Serializable {
    var filename: String? = null
        private set

    var method: String? = null
        private set

    var params: List<Map<String, String>>? = null
        private set

    var path: String? = null
        private set

    fun withMethod(method: String?) = apply { this.method = method }

    fun withParams(params: List<Map<String, String>>?) = apply { this.params = params }

    fun withPath(path: String?) = apply { this.path = path }

    override fun toString() = "RequestActionData{" +
        "params=" +
        params +
        ", path=" +
        path +
        ", method=" +
        method +
        '}'

    companion object {
        /**
         * A fixed serialVersionUID keeps previously serialized instances readable while the field
         * layout stays compatible.
         */
        private const val serialVersionUID = 8619893086418740329L
    }
}
