package com.quanerex.android.instore.reviews.retrieve.domain.model

/**
 * Input data.
 * @property title: Label for the input field.
 * @property subtitle: Helper text
 * @property link: Link associated with the input.
 */
data class InputModel2(
    val title: String,
    val subtitle: String?,
    val link: String?,
    val model: InputScreenModel?
) {
    // Printed under the name "InputModel".
    override fun toString(): String =
        "InputModel(title=$title, subtitle=$subtitle, link=$link, model=$model)"
}
