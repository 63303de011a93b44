package com.dalleza.android.carddrawer.model

import android.widget.ImageView

/**
 * CardDrawerSource implementation with current CardUi info.
 *
 * return values for properties will be calculated on initialization
 * @param cardUi current card ui info
 * @param tagTop optional top tag
 * @param additionalInformation optional additional information
 * @param tagBottom optional bottom tag
 */
internal open class CardUiDrawerSource(
    private val cardUi: CardBrand2,
    final override val tagTop: CardDrawerSource.Tag? = null,
    final override val additionalInformation: CardDrawerSource.AdditionalInformation? = null,
    final override val tagBottom: CardDrawerSource.Tag? = null
) :
    CardDrawerSource() {

    /**
     * Builds the source with no top tag, no bottom tag and no additional information, so all three
     * are null.
     */
    constructor(cardUi: CardBrand2) : this(cardUi, null, null, null)

    /**
     * These values are read from cardUi once, at construction. Later changes to cardUi are not
     * reflected here.
     */
    final override val backgroundColor: Int = cardUi.cardBackgroundColor

    final override val disabledBackgroundColor: Int? = cardUi.disabledColor

    final override val animationType: String = cardUi.animationType

    final override val fillet = cardUi.fillet

    final override fun setPaymentMethodImage(paymentMethod: ImageView) {
        cardUi.setCardLogoImage(paymentMethod)
    }
}
