/*
 * Wraps the deserialized prefixed amounts response and an optional version number, and compares by
 * both. Gson reads the prefixed_amounts key, and the version key under the property's own name.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.prefixedamount

import com.google.gson.annotations.SerializedName

internal class PrefixedAmountsConfiguration(
    @SerializedName("prefixed_amounts")
    val prefixedAmounts: FixedAmountsResponse? = null,
    val version: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrefixedAmountsConfiguration) return false

        if (prefixedAmounts != other.prefixedAmounts) return false
        if (version != other.version) return false

        return true
    }

    /**
     * A null part counts as 0, so with no prefixed amounts and version 3 the hash is 31 * 0 + 3 =
     * 3.
     */
    override fun hashCode(): Int {
        var result = prefixedAmounts?.hashCode() ?: 0
        result = 31 * result + (version ?: 0)
        return result
    }

    /**
     * The text starts with a name other than the class name, so logs that show it will not match
     * the class name.
     */
    override fun toString(): String = "KeeperPrefixedAmountsConfigurationResponseDto(" +
        "prefixedAmounts=$prefixedAmounts, version=$version)"
}
