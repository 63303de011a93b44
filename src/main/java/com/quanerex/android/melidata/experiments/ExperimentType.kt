/*
 * Names the two experiment kinds, and toString gives the lowercase string each one carries.
 */
package com.quanerex.android.melidata.experiments

public enum class ExperimentType(private val type: String) {

    CLASSIC("classic"),
    FEATURE_FLAGGING("feature_flagging");

    override fun toString(): String {
        return type
    }
}
