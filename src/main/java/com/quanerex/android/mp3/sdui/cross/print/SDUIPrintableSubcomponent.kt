/*
 * Holds one subcomponent name as a plain string together with the printer track attached to it, in
 * a serializable, immutable model.
 */
package com.quanerex.android.mp3.sdui.cross.print

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIPrinterTrack
import kotlinx.serialization.Serializable

@Model
@Serializable
@Immutable
data class SDUIPrintableSubcomponent(
    val subcomponent: String,
    val track: FujiSDUIPrinterTrack,
)
