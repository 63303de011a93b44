/*
 * Bundles optional padding, accessibility and print settings for an element; every field defaults
 * to null, so any subset may be omitted.
 */
package com.quanerex.android.mp3.sdui.core

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.cross.FujiSDUIAccessibility
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues
import com.quanerex.android.mp3.sdui.cross.print.SDUIPrintableSubcomponent
import kotlinx.serialization.Serializable

@Immutable
@Model
@Serializable
data class CommonParams(
    val padding: FujiSDUIPaddingValues? = null,
    val accessibility: FujiSDUIAccessibility? = null,
    val printable: FujiSDUIPrinterTrack? = null,
    val printableSubcomponents: List<SDUIPrintableSubcomponent>? = null
)
