/*
 * Holds the caller-supplied values for one numeric input: its texts, optional drawable resource
 * ids, a length limit, optional vertical padding and the state that picks its styling.
 */
package com.mercadopago.android.point_ui.components.numericinput.factory

import com.mercadopago.android.point_ui.components.numericinput.state.NumericInputState

internal data class NumericInputAttrs(
    val mainText: String,
    val optionText: String,
    val hintText: String,
    val titleText: String?,
    val subtitleText: String?,
    val startDrawable: Int?,
    val endDrawable: Int?,
    val maxInputLength: Int,
    val inputPaddingVertical: Int? = null,
    val state: NumericInputState
)
