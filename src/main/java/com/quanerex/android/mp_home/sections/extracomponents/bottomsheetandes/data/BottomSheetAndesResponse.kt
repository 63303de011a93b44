/*
 * Models a bottom sheet section parsed from JSON with Gson. It bundles an optional modal
 * configuration, a title, a padding flag and an SDUI content payload, and it also implements
 * Section.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section

/**
 * Every field is nullable, so callers must handle absent keys.
 */
@Model
data class BottomSheetAndesResponse(
    @SerializedName("id")
    val id : String?,
    @SerializedName("modal_config")
    val modalConfig : ModalConfig?,
    val title : BottomSheetAndesTitle?,
    @SerializedName("horizontal_padding")
    val horizontalPadding : Boolean?,
    val content : FujiSDUIResponse?,
    override val eventData: Map<String, Any> = emptyMap()
) : Section
