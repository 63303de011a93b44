/*
 * Response holding a list of named on/off features and a list of untyped initiatives, read from
 * JSON by Gson under the shown names. The nested Feature keeps its fields private behind getters
 * and defines value equality on name and enabled flag, with a matching hash.
 */
package com.mercadopago.android.isp.point.commons.data.model.preinit

import com.google.gson.annotations.SerializedName

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender

data class PreInitResponse(
    @SerializedName("features") val features: List<Feature>,
    @SerializedName("ignite_initiatives") val igniteInitiatives: List<Any>) {

    override fun toString(): String = ToStringAppender.concatWithLists("PreInitResponse(features=",", igniteInitiatives=",
        ")", features, igniteInitiatives)

    class Feature(private val name: String, private val enabled: Boolean) {
        fun isEnabled(): Boolean = enabled

        fun getName(): String = name

        override fun toString(): String =
            "Feature(name=$name, enabled=$enabled)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Feature) return false

            if (name != other.name) return false
            if (enabled != other.enabled) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            // 1231 and 1237 are the values Java's Boolean.hashCode gives for true and false, so a
            // feature named "a" that is enabled hashes to 31 * "a".hashCode() + 1231.
            result = 31 * result + if (enabled) 1231 else 1237
            return result
        }
    }
}
