/*
 * Carries the optional texts, image reference and button list for the verification screen body;
 * every field is nullable, so readers must handle absence.
 */
package com.quanerex.android.cardsengagement.flows.visaintegration.core.model

import com.quanerex.android.cardsengagement.commons.model.ButtonModel
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class App2AppVerificationContentDTO(
    val title: TextModel?,
    val subtitle: TextModel?,
    val description: TextModel?,
    val image: String?,
    val buttons: List<ButtonModel>?
)
