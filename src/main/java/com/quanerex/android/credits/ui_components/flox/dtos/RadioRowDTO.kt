/*
 * Serializable description of one radio row whose toRadioButtonModel turns each nested DTO into
 * its model and builds a RadioRowModel, filling defaults for missing flags and wrapping the Flox
 * event in a callback.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.RadioRowModel
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
internal class RadioRowDTO(
    val firstText: TextDTO? = null,
    val secondText: TextDTO? = null,
    val thirdText: TextDTO? = null,
    val rightAmount: AndesMoneyAmountDTO? = null,
    val fourthText: TextDTO? = null,
    val isSelected: Boolean? = null,
    val isEnabled: Boolean? = true,
    val event: FloxEvent<*>? = null,
    val withPadding: Boolean? = false,
    val pill: AndesBadgeDTO? = null,
    val accessibilityData: RadioRowAccessibilityDataDTO? = null
) : Serializable {

    /**
     * firstText is required, because a null value makes the !! throw a NullPointerException. A
     * null isEnabled becomes true and a null withPadding becomes false, while isSelected stays
     * nullable and a missing event gives a null callback.
     */
    fun toRadioButtonModel(flox: Flox) = RadioRowModel(
        firstText?.toModel()!!,
        secondText?.toModel(),
        thirdText?.toModel(),
        rightAmount?.toModel(),
        fourthText?.toModel(),
        isSelected,
        isEnabled ?: true,
        // Performs the row's event through Flox when the row is selected
        event?.let { floxEvent -> { flox.performEvent(floxEvent) } },
        withPadding ?: false,
        pill?.toModel(),
        accessibilityData?.toModel()
    )
}
