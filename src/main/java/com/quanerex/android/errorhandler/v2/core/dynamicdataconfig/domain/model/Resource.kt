/*
 * Holds a typed resource reference read from JSON, where type is always required and id may be
 * null.
 */
package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Resource(@SerializedName("type") val type: String,
                    @SerializedName("id") val id: String?) : Serializable
