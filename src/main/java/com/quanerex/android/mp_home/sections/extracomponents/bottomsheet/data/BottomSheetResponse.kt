/*
 * Carries a bottom sheet section's modal config, title, padding flag and nested FujiSDUIResponse
 * content.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section

/**
 * All payload fields are nullable; title and content take their JSON keys from their property
 * names.
 */
@Model
data class BottomSheetResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("modal_config") val modalConfig: ModalConfig?,
    val title: BottomSheetTitle?,
    @SerializedName("horizontal_padding") val horizontalPadding: Boolean?,
    val content: FujiSDUIResponse?,
    override val eventData: Map<String, Any> = emptyMap(),
) : Section
