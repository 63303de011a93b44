/*
 * Pairs recognized text with an optional bounding box, which Gson reads and writes under the JSON
 * key bounding_box.
 */
package com.quanerex.android.scannerscreen.domain.model.pipeline

import com.google.gson.annotations.SerializedName
import com.quanerex.android.scannerscreen.domain.model.BoundingBox

data class RecognizedLine(
    val text: String,
    @SerializedName("bounding_box")
    val boundingBox: BoundingBox?
)
