/*
 * Describes a multi-line text area as serializable data; every field has a default, so a model can
 * be built from only part of its values.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * State is held as the text of an AndesTextfieldState, IDLE by default, and maxLines defaults to
 * 0.
 */
@Model
data class TextareaDTO(
    val text: String? = null,
    val label: String? = null,
    val placeholder: String? = null,
    val helper: String? = null,
    val counter: Int = 0,
    val state: String = AndesTextfieldState.IDLE.toString(),
    val maxLines: Int? = 0,
    val withPadding: Boolean = false
) : Serializable
