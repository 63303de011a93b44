/*
 * Holds a Gson-read keeper configuration response; the configuration stays raw JSON and may be
 * null.
 */
package com.quanerex.android.mpoc.data.dto.response.keeper

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Keeps these fields intact through code shrinking so Gson can still set them.
 */
@Keep
data class KeeperConfigurationResponseDto(
    val id: String,
    @SerializedName("etag")
    val etag: String,
    @SerializedName("configuration")
    val configuration: JsonElement?,
    val statusCode: Int
)
