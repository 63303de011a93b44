/*
 * Gson-mapped, Java-serializable response holding entity, department and context strings, a source
 * id and a list of Content items; the teamContext property reads the JSON key context.
 */
package com.quanerex.android.cx.support.daisy.core.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class DaisyResponse(
    @SerializedName("entity")
    val entity: String,
    @SerializedName("department")
    val department: String,
    @SerializedName("contents")
    val contents: List<Content>,
    @SerializedName("context")
    val teamContext: String,
    @SerializedName("source_id")
    val sourceId: Int
) : Serializable
