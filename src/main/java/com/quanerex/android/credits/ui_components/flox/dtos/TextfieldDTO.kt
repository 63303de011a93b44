/*
 * Holds a text field's text, labels, helper texts, mask, validation pattern and action texts as
 * serializable values, each with a default, so any subset of arguments builds an instance.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.CUICInputType
import java.io.Serializable

/**
 * State and input type are kept as the toString form of enum constants, IDLE and TEXT by default.
 */
@Model
data class TextfieldDTO(
    val text: String? = null,
    val label: String? = null,
    val placeholder: String? = null,
    val helper: String? = null,
    val helperError: String? = null,
    val counter: Int = 0,
    val state: String? = AndesTextfieldState.IDLE.toString(),
    val leftContent: LeftContentDTO? = null,
    val maxLines: Int? = 0,
    val inputType: String = CUICInputType.TEXT.toString(),
    val mask: String? = null,
    val withPadding: Boolean = false,
    val regexValidation: String? = null,
    val storageKey : String? = null,
    val rightActionFirstText: String? = null,
    val rightActionSecondText: String? = null,
) : Serializable
