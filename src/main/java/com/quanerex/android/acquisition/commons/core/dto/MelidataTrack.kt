/*
 * Holds a tracking path and an optional parameter map read from JSON; params is a var and may be
 * null.
 */
package com.quanerex.android.acquisition.commons.core.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.HashMap

@Model
data class MelidataTrack(
    @SerializedName("path") val path: String,
    @SerializedName("params") var params: HashMap<String, Any>?)
