/*
 * Mutable holder pairing a ModalsEngineButton with an AndesButton; every field is nullable and
 * type defaults to PRIMARY.
 */
package com.quanerex.android.modalsengine.model

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ModalsEnginePrimaryButton(
    var modalsEngineButton: ModalsEngineButton? = null,
    var primaryButton: AndesButton? = null,
    var type: ButtonType? = ButtonType.PRIMARY
)
