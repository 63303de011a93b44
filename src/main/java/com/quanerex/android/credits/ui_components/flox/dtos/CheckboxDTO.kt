/*
 * Holds a serializable description of one checkbox row and turns it into a CheckboxModel for the
 * UI. Only textLink is required. Every other field defaults to null, so an absent value stays null
 * in the model.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.CheckboxModel
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
data class CheckboxDTO(
    val textLink: TextLinkDTO,
    val subtitleText: String? = null,
    val titleFontProperties: FontModel? = null,
    val subtitleFontProperties: FontModel? = null,
    val isChecked: Boolean? = null,
    val isHighlighted: Boolean? = null,
    val showCheckbox: Boolean? = null,
    val backgroundColor: String? = null,
    val withPadding: Boolean? = null,
    val checkboxType: String? = null,
    val event: FloxEvent<*>? = null,
    val accessibilityData: AccessibilityData? = null
) : Serializable {

    /**
     * Needs the Flox instance because two fields are resolved against it: the text link goes
     * through its own toModel, and the event goes through F.a together with flox. Every other
     * field is copied unchanged, so nulls pass straight through.
     */
    fun toModel(flox: Flox): CheckboxModel {
        return CheckboxModel(
            textLink = textLink.toModel(flox),
            subtitleText = subtitleText,
            titleFontProperties = titleFontProperties,
            subtitleFontProperties = subtitleFontProperties,
            isChecked = isChecked,
            isHighlighted = isHighlighted,
            showCheckbox = showCheckbox,
            backgroundColor = backgroundColor,
            withPadding = withPadding,
            checkboxType = checkboxType,
            event = F.a(flox, event),
            accessibilityData = accessibilityData
        )
    }
}
