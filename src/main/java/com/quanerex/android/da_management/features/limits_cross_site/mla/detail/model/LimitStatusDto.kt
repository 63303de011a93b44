/*
 * Holds one limit as Gson reads it from JSON: an identifier, a numeric value, a modification
 * status, and optional icon, title and prefix text.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LimitStatusDto(@SerializedName("id") var capId: String, @SerializedName("value") var value: Long, @SerializedName("modification_type") var status: Status, @SerializedName("icon") val icon: String? = null, @SerializedName("title") val title: String? = null, @SerializedName("prefix") val prefix: String = "") {
	/**
	 * Gson matches the JSON string to each constant's SerializedName; for example,
	 * "invalid_to_continue" becomes INVALID_TO_CONTINUE.
	 */
	enum class Status {
		@SerializedName("unmodified")
		UNMODIFIED,

		@SerializedName("increase")
		INCREASE,

		@SerializedName("decrease")
		DECREASE,

		@SerializedName("invalid_to_continue")
		INVALID_TO_CONTINUE,
	}
}
