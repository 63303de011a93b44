/*
 * Pairs response button data with two AndesButton slots, secondaryButton and actionButton; all
 * properties are nullable, type defaulting to SECONDARY.
 */
package com.quanerex.android.modal.model

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MerchengineSecondaryButton(
    var merchengineModalResponseButton: MerchengineModalResponseButton? = null,
    var secondaryButton: AndesButton? = null,
    var actionButton: AndesButton? = null,
    var type: ButtonType? = ButtonType.SECONDARY
)
