/*
 * Describes a radio button as data: required text, plus an optional detail, click callback and
 * string-valued type, alignment and status.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RadioButtonModel(
    val text: String,
    val detail: String? = null,
    val event: (() -> Unit)? = null,
    val type: String? = null,
    val alignment: String? = null,
    val status: String? = null
)
