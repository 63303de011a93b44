/*
 * Serializable description of one radio button in which only the text is required. toModel copies
 * each field into a RadioButtonModel and hands the optional event to F.a together with the flox
 * instance.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.flox.dto

import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.models.RadioButtonModel
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class RadioButtonDTO(
    val text: String,
    val detail: String? = null,
    val event: FloxEvent<*>? = null,
    val type: String? = null,
    val alignment: String? = null,
    val status: String? = null
) : Serializable {

    /**
     * Every argument is passed by position, and four of them are nullable strings, so their order
     * must match RadioButtonModel's constructor; the compiler would not catch a swap of type,
     * alignment or status.
     */
    fun toModel(flox: Flox): RadioButtonModel =
        RadioButtonModel(
            text,
            detail,
            F.a(flox, event),
            type,
            alignment,
            status
        )
}
