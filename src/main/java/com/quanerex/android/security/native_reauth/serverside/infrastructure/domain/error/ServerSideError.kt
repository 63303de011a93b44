/*
 * Base of these reauth errors: a Java Error whose message is the reason, with Gson naming status,
 * reason and recoverable in JSON.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class ServerSideError(
    @SerializedName("status")
    val status: Int,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("recoverable")
    val recoverable: Boolean
) : Error(reason), Serializable
