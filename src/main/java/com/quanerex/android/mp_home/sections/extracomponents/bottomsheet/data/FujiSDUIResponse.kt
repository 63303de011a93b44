/*
 * Holds a content block's id, type and params, keeping params as raw, untyped JSON.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.data

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section

/**
 * Unlike BottomSheetResponse, id, type and params are declared as non-null Kotlin types.
 */
@Model
data class FujiSDUIResponse(
    val id: String,
    val type: String,
    val params: JsonElement,
    override val eventData: Map<String, Any> = emptyMap(),
) : Section
