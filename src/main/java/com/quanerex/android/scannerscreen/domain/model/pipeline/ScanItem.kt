/*
 * Holds a scanned value and its pattern string with an optional bounding box, which Gson maps to
 * the JSON key bounding_box.
 */
package com.quanerex.android.scannerscreen.domain.model.pipeline

import com.google.gson.annotations.SerializedName
import com.quanerex.android.scannerscreen.domain.model.BoundingBox

data class ScanItem(
    val value: String,
    val pattern: String,
    @SerializedName("bounding_box")
    val boundingBox: BoundingBox?
)
