package com.quanerex.android.fuji.sdui.cross

import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A spacing of the SDUI JSON: the name of a design-system spacing token ("spacing_16"), written
 * as a plain string on the wire.
 */
@Model
@Serializable(with = SpacingValue.Serializer::class)
data class SpacingValue(val token: String) {

    internal object Serializer : KSerializer<SpacingValue> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("com.quanerex.android.fuji.sdui.cross.SpacingValue", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: SpacingValue) = encoder.encodeString(value.token)

        override fun deserialize(decoder: Decoder): SpacingValue = SpacingValue(decoder.decodeString())
    }
}
