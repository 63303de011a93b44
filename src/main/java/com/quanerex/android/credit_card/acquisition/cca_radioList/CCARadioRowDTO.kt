/*
 * Holds the serializable data for one radio-list row and converts it into a CCARadioRowModel,
 * mapping each text, amount and pill DTO through its own toModel and filling defaults for unset
 * flags. The row's event is wrapped in a callback bound to the given Flox instance.
 */
package com.quanerex.android.credit_card.acquisition.cca_radioList

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.AndesBadgeDTO
import com.quanerex.android.credits.ui_components.flox.dtos.AndesMoneyAmountDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
class CCARadioRowDTO(
    val firstText: TextDTO? = null,
    val secondText: TextDTO? = null,
    val thirdText: TextDTO? = null,
    val rightAmount: AndesMoneyAmountDTO? = null,
    val fourthText: TextDTO? = null,
    val isSelected: Boolean? = null,
    val isEnabled: Boolean? = true,
    val event: FloxEvent<*>? = null,
    val withPadding: Boolean? = false,
    val pill: AndesBadgeDTO? = null
) : Serializable {
    /**
     * firstText must be non-null, or the !! throws. The list-level colors are handed to the model
     * unchanged.
     */
    fun toRadioButtonModel(flox: Flox, listLevelCustomColors: RadioButtonColorConfig?): CCARadioRowModel {
        // Null isEnabled becomes true and null withPadding becomes false, while isSelected stays
        // nullable.
        return CCARadioRowModel(
            firstText = firstText?.toModel()!!,
            secondText = secondText?.toModel(),
            thirdText = thirdText?.toModel(),
            rightAmount = rightAmount?.toModel(),
            fourthText = fourthText?.toModel(),
            isSelected = isSelected,
            isEnabled = isEnabled ?: true,
            // the row's event is performed through flox when the row is selected
            event = event?.let { floxEvent -> { flox.performEvent(floxEvent) } },
            withPadding = withPadding ?: false,
            pill = pill?.toModel() ?: null,
            listLevelCustomColors = listLevelCustomColors
        )
    }
}
