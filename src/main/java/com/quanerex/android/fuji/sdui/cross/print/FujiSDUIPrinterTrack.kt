package com.quanerex.android.fuji.sdui.cross.print

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.printer.FujiPrinterTrack
import com.quanerex.android.fuji.sdui.serializer.JsonElementSerializer
import kotlinx.serialization.Serializable

/**
 * Serializable implementation of [FujiPrinterTrack].
 */
@Model
@Serializable
data class FujiSDUIPrinterTrack(
    override val key: String,
    @Serializable(with = JsonElementSerializer::class)
    val extras: JsonElement? = null
) : FujiPrinterTrack
