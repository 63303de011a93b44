/*
 * Describes one segment of the segmented control: optional text, icon, money amounts, an event and
 * an icon content description, plus an enabled flag that defaults to false. update copies every
 * field from a newer instance onto this one.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesSegmentedControlItemDTO(
    var text: String? = null,
    var icon: String? = null,
    var isEnabled: Boolean? = false,
    var moneyAmount: AndesMoneyAmountDTO? = null,
    var moneyAmountDiscount: AndesMoneyAmountDiscountDTO? = null,
    var event: FloxEvent<*>? = null,
    var contentDescriptionIcon: String? = null,
): Serializable, Updatable<AndesSegmentedControlItemDTO> {

    override fun update(updatedDto: AndesSegmentedControlItemDTO?) {
        // Fields are overwritten, not merged, so a null in updatedDto clears the matching field
        // here. The nested money objects and the event are assigned directly, so both instances
        // then refer to the same objects.
        updatedDto?.let {
            text = updatedDto.text
            icon = updatedDto.icon
            isEnabled = updatedDto.isEnabled
            moneyAmount = updatedDto.moneyAmount
            moneyAmountDiscount = updatedDto.moneyAmountDiscount
            event = updatedDto.event
            contentDescriptionIcon = updatedDto.contentDescriptionIcon
        }
    }
}
