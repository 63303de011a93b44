/*
 * Data for a card banner: franchise icon, card type, optional number text, state icon, event and
 * styling flags; update refreshes the same object in place from a newer copy.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class CardBannerDTO(
    var franchiseIcon: String,
    var cardType: String,
    var cardNumber: TextDTO? = null,
    var cardStateIcon: String? = null,
    var event: FloxEvent<*>? = null,
    var withPadding: Boolean? = null,
    var backgroundColor: String? = null,
    var isDisabled: Boolean? = null,
    var theme: String? = "DEFAULT",
    var withShadow: Boolean? = false
) : Serializable, Updatable<CardBannerDTO> {
    override fun update(updatedDTO: CardBannerDTO?) {
        // Null input changes nothing; otherwise all ten fields are copied, so a null theme or
        // withShadow in the newer copy replaces the DEFAULT and false defaults.
        updatedDTO?.let {
            this.cardType = it.cardType
            this.cardNumber = it.cardNumber
            this.franchiseIcon = it.franchiseIcon
            this.cardStateIcon = it.cardStateIcon
            this.event = it.event
            this.withPadding = it.withPadding
            this.backgroundColor = it.backgroundColor
            this.isDisabled = it.isDisabled
            this.theme = it.theme
            this.withShadow = it.withShadow
        }
    }
}
