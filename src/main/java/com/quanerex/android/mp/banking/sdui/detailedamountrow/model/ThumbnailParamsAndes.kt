/*
 * Fuller thumbnail settings than ThumbnailParams: text, hierarchy, shape, a border flag and a
 * nested ThumbnailAddonParamsAndes addon, all nullable with null defaults.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * SerializedName maps the JSON key content_type to contentType, overriding any Gson naming policy
 * for that field.
 */
@Model
data class ThumbnailParamsAndes(
    val key: String? = null,
    val size: String? = null,
    val text: String? = null,
    val hierarchy: String? = null,
    val shape: String? = null,
    val border: Boolean? = null,
    val addon: ThumbnailAddonParamsAndes? = null,
    @SerializedName("content_type")
    val contentType: String? = null,
)
