package com.quanerex.android.mp3.sdui.components.textfield

import androidx.compose.runtime.Immutable
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Whether an SDUI text field takes one line (SingleLine, "single_line") or several (Multiline,
 * "multiline"); the payload names the variant under "variant".
 */
@OptIn(ExperimentalSerializationApi::class)
@Immutable
@Serializable
@JsonClassDiscriminator(discriminator = "variant")
sealed interface TextFieldType
