/*
 * Three feature flag variants that Gson maps from the JSON strings true, false and default.
 */
package com.quanerex.android.melidata.featureflags;

import com.google.gson.annotations.SerializedName;

public enum FeatureFlagVariant {
    @SerializedName("true")
    TRUE,
    @SerializedName("false")
    FALSE,
    @SerializedName("default")
    DEFAULT
}
