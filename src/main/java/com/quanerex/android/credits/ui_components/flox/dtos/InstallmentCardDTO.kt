/*
 * Holds the mutable, nullable properties of an installment card and refreshes them in place
 * through the Updatable contract. It is a plain class, not a data class, so equality is by
 * identity, and an update changes the same instance rather than producing a copy.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.ChevronDataModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
class InstallmentCardDTO(
    var title: TextDTO? = null,
    var amount: AndesMoneyAmountDTO? = null,
    var state: ControlStateDTO? = null,
    var textLink: TextLinkDTO? = null,
    var image: ImageContainerDTO? = null,
    var button: ButtonDTO? = null,
    var borderLine: String? = null,
    var withPadding: Boolean? = null,
    var backgroundColor: String? = null,
    var chevron: ChevronDataModel? = null,
    var event: FloxEvent<*>? = null,
    var titleImage: AssetDTO? = null
) : Serializable, Updatable<InstallmentCardDTO> {

    /**
     * Copies every property from other, nulls included, so a field that is null in other clears
     * the current value. A null other leaves the card unchanged, and nested objects are assigned
     * by reference, so they become shared with other.
     */
    override fun update(other: InstallmentCardDTO?) {
        if (other != null) {
            title = other.title
            amount = other.amount
            state = other.state
            textLink = other.textLink
            image = other.image
            button = other.button
            borderLine = other.borderLine
            withPadding = other.withPadding
            backgroundColor = other.backgroundColor
            chevron = other.chevron
            event = other.event
            titleImage = other.titleImage
        }
    }
}
