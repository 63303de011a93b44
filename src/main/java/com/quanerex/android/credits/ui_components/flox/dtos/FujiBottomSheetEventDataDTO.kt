/*
 * Serializable wrapper that carries one required FujiBottomSheetDataModel as event data; the
 * wrapped model cannot be null.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.performers.fujibottomsheet.FujiBottomSheetDataModel
import java.io.Serializable

@Model
data class FujiBottomSheetEventDataDTO(val model: FujiBottomSheetDataModel) : Serializable
