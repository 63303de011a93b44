/*
 * Holds the button's input_type JSON key.
 */
package com.quanerex.android.transfers_components.ui.modal.data.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the snake_case key to the camelCase property.
 */
internal data class ButtonMetadata(
    @SerializedName("input_type")
    val inputType: String? = null,
)
