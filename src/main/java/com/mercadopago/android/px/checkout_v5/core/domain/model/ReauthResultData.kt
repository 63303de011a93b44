/*
 * Holds the data returned by a reauthentication: an id, a token, metadata and an operation id. It
 * is Serializable so ReauthResult can write it into a Parcel, and serializing it also serializes
 * metadata. metadata is the only non-null field, so hashCode and equals use it directly, while the
 * nullable fields fall back to 0 or to null-safe comparison.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.security.native_reauth.domain.Metadata
import java.io.Serializable

data class ReauthResultData(
    @SerializedName("reauth_id") val reauthId: String?,
    @SerializedName("reauth_token") val reauthToken: String?,
    @SerializedName("metadata") val metadata: Metadata,
    @SerializedName("operation_id") val operationId: String?
): Serializable {
    override fun toString(): String = "ReauthResultData(" +
        "reauthId=$reauthId" +
        ", reauthToken=$reauthToken" +
        ", metadata=$metadata" +
        ", operationId=$operationId" +
        ")"

    override fun hashCode(): Int {
        var result = reauthId?.hashCode() ?: 0
        result = result * 31 + (reauthToken?.hashCode() ?: 0)
        // No null fallback is used, because the metadata property is declared non-null.
        result = result * 31 + (metadata.hashCode() )
        result = result * 31 + (operationId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReauthResultData) return false

        if (reauthId != other.reauthId) return false

        if (reauthToken != other.reauthToken) return false

        // This comparison relies on Metadata's own equals.
        if (metadata != other.metadata) return false

        if (operationId != other.operationId) return false

        return true
    }

}
