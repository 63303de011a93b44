/*
 * Pill model with a required background color, text and text color, all strings.
 */
package com.quanerex.android.instore_ui_components.core.row.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class NewStorePill(
    val backgroundColor: String,
    val text: String,
    val textColor: String
)
