/*
 * Pairs a display string with its font properties; both fields must stay Serializable for the
 * class to serialize.
 */
package com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column.model

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class AndesTextModel(
    val text: String,
    val fontProperties: AndesFontProperties
) : Serializable
