package com.quanerex.android.fuji.sdui.cross.print

import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.serialization.Serializable

/**
 * The data parsed from the SDUI JSON representation.
 */
@Model
@Serializable
data class FujiSDUIPrintableSubcomponent(
    val subcomponent: String,
    val track: FujiSDUIPrinterTrack
)
