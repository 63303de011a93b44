/*
 * Maps the serialized names informative, positive, caution and negative onto enum constants, each
 * carrying the matching FujiMessageType that MessageComponent reads through value.
 */
package com.quanerex.android.mp3.sdui.components.message

import com.quanerex.android.mp3.components.message.FujiMessageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Semantic color of a server-driven [MessageComponent].
 */
@Serializable
enum class MessageType(val value: FujiMessageType) {
    @SerialName("informative")
    INFORMATIVE(FujiMessageType.INFORMATIVE),

    @SerialName("positive")
    POSITIVE(FujiMessageType.POSITIVE),

    @SerialName("caution")
    CAUTION(FujiMessageType.CAUTION),

    @SerialName("negative")
    NEGATIVE(FujiMessageType.NEGATIVE),
}
