/*
 * Bundles a log upload as OkHttp parts: a file part plus RequestBody dates and checksum, along
 * with the serial number, POI type and an optional token.
 */
package com.quanerex.android.mpoc.datasource.model

import androidx.annotation.Keep
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Keep
internal data class PtmLogData(
    val serialNumber: String,
    val poiType: String = "MYPINPAD_MPOC",
    val accessToken: String? = null,
    val file: MultipartBody.Part,
    val startDate: RequestBody,
    val endDate: RequestBody,
    val checksum: RequestBody,
)
