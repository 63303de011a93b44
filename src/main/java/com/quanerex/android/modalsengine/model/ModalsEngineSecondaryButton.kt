/*
 * Mutable holder pairing a ModalsEngineButton with two AndesButton views; every field defaults to
 * null except type, which defaults to SECONDARY.
 */
package com.quanerex.android.modalsengine.model

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ModalsEngineSecondaryButton(
    var modalsEngineButton: ModalsEngineButton? = null,
    var secondaryButton: AndesButton? = null,
    var actionButton: AndesButton? = null,
    var type: ButtonType? = ButtonType.SECONDARY
)
