/*
 * Header display modes; Gson maps the lowercase JSON strings collapsed, expanded and transparent
 * to these constants.
 */
package com.quanerex.android.flox.engine.flox_models;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public enum HeaderMode {
    @SerializedName("collapsed")
    COLLAPSED,
    @SerializedName("expanded")
    EXPANDED,
    @SerializedName("transparent")
    TRANSPARENT,
}
