/*
 * Helper item listed by ReviewModel, pairing optional title, icon and display text with a required
 * AndesTextfieldState.
 */
package com.quanerex.android.instore.reviews.retrieve.domain.model

import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HelpersModel(
    val title: String?,
    val icon: String?,
    val state: AndesTextfieldState,
    val display: String?,
)
