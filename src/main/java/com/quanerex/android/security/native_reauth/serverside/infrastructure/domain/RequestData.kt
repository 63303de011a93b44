/*
 * Holds a reauthentication request's operation id, integer status, payload and optional reauth id;
 * Gson maps each field to a snake_case JSON key, and the class is Java-serializable.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.domain

import com.google.gson.annotations.SerializedName
import com.quanerex.android.security.native_reauth.serverside.domain.model.Reauthenticable
import java.io.Serializable

internal class RequestData(
    @SerializedName("operation_id")
    val operationId: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("data")
    var data: Reauthenticable,
    @SerializedName("reauth_id")
    val reauthId: String? = null
) : Serializable {
    companion object {
        /**
         * Java deserialization fails when the stored and current ids differ; serializing also
         * needs the runtime data object to be serializable.
         */
        private const val serialVersionUID = 1L
    }
}
