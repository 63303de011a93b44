/*
 * Gson maps the JSON keys content-id, status and title onto these fields.
 */
package com.quanerex.android.cx.support.yoshi.util.errorshandler.redirectionsearch

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an absent key leaves it null.
 */
data class RedirectionSearchResponseDto(
    @SerializedName("content-id")
    val contentId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("title")
    val title: String? = null,
)
