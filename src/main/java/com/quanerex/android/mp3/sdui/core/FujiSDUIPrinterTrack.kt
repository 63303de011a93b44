/*
 * Declares a serializable, immutable FujiPrinter track made of a key and optional JSON extras. The
 * extras are handled by JsonElementSerializer.
 */
package com.quanerex.android.mp3.sdui.core

import androidx.compose.runtime.Immutable
import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.tracking.FujiPrinter
import kotlinx.serialization.Serializable

@Model
@Serializable
@Immutable
data class FujiSDUIPrinterTrack(
    override val key: String,
    @Serializable(with = JsonElementSerializer::class)
    internal val extras: JsonElement?
): FujiPrinter.Track
