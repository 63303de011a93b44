/*
 * Pairs response button data with its AndesButton; all properties are mutable and nullable, type
 * defaulting to PRIMARY.
 */
package com.quanerex.android.modal.model

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MerchenginePrimaryButton(
    var merchengineModalResponseButton: MerchengineModalResponseButton? = null,
    var primaryButton: AndesButton? = null,
    var type: ButtonType? = ButtonType.PRIMARY
)
