/*
 * Benefit card kinds; SerializedName makes Gson read the lowercase JSON strings, such as "brand",
 * as these constants.
 */
package com.quanerex.android.mp_home.sections.benefits.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class Type {
	@SerializedName("seasonal")
    SEASONAL,

	@SerializedName("category")
    CATEGORY,

	@SerializedName("brand")
    BRAND,
}
