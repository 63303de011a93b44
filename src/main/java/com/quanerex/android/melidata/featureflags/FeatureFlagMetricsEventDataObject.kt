/*
 * Holds a feature flag name and its per-variant counts, serialized by Gson under the keys name and
 * counter_map, with equality based on both values.
 */
package com.quanerex.android.melidata.featureflags

import com.google.gson.annotations.SerializedName

class FeatureFlagMetricsEventDataObject(
    @SerializedName("name") private val name: String,
    @SerializedName("counter_map") private val counterMap: Map<String, Int>
) {

    override fun toString(): String {
        return "FeatureFlagMetricsEventDataObject(name=$name, counterMap=$counterMap)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureFlagMetricsEventDataObject) return false

        if (name != other.name) return false
        if (counterMap != other.counterMap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Folds both fields in with the usual 31 multiplier, so objects that are equal under
        // equals get the same hash code.
        result = 31 * result + counterMap.hashCode()
        return result
    }

}
