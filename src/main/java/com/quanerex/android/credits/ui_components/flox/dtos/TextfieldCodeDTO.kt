/*
 * Describes a code text field as serializable data, keeping state and style as the text of
 * AndesTextfieldCodeState and AndesTextfieldCodeStyle values, which default to IDLE and THREESOME.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState
import com.quanerex.android.andesui.textfield.style.AndesTextfieldCodeStyle
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Every field is nullable, so state and style can still arrive as null despite their defaults, and
 * the two FloxEvent fields accept any payload type.
 */
@Model
data class TextfieldCodeDTO(
    val state: String? = AndesTextfieldCodeState.IDLE.toString(),
    val style: String? = AndesTextfieldCodeStyle.THREESOME.toString(),
    val text: String? = null,
    val label: String? = null,
    val helper: String? = null,
    val withPadding: Boolean? = null,
    val backgroundColor: String? = null,
    val onTextChanged: FloxEvent<*>? = null,
    val onTextCompleted: FloxEvent<*>? = null,
    val alignment: String? = null
) : Serializable
