/*
 * Adapts a possibly null CardModel to the card drawer's CardBrand2 contract. Card art, font type,
 * number pattern, colors and the bank and logo images come from the model's design. Each falls
 * back to a fixed default, or to no action, when the model or the field is missing, and the
 * remaining members are constants or null. Getters recompute on each read, and the two image
 * setters load into the ImageView they receive.
 */
package com.mercadopago.android.cardslist.detail.presentation.carddrawer

import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import com.dalleza.android.carddrawer.configuration.CardDrawerStyle
import com.dalleza.android.carddrawer.configuration.CardNumberMask
import com.dalleza.android.carddrawer.model.BottomRightContainer
import com.dalleza.android.carddrawer.model.CardBrand2
import com.dalleza.android.carddrawer.model.CardNumberStyle
import com.dalleza.android.carddrawer.model.CenterContainer
import com.dalleza.android.carddrawer.model.Fillet
import com.dalleza.android.carddrawer.model.TextContainer
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.cardslist.detail.core.domain.models.CardModel

internal class CardDrawerCardAdapter(private val cardModel: CardModel?) : CardBrand2 {

    companion object {
        /**
         * Font type used when the model, its design or its font type is missing.
         */
        private const val CARD_FONT_TYPE_LIGHT = "light"
    }

    override val style: CardDrawerStyle? = null

    override val cardNumberImageUrl: String? = null

    override val bankImageUrl = null

    override val fullBackgroundUrl: String? = null

    override val cardLogoImageUrl: String? = null

    override val cardNumberStyle: CardNumberStyle? = null

    override val fillet: Fillet? = null

    override val centerContainer: CenterContainer? = null

    override val bottomLeftContainer: TextContainer? = null

    override val topLeftContainer: TextContainer? = null

    override val customFont: Typeface? = null

    override val fullCardArtImageUrl get() = cardModel?.cardArtUrl

    override val fontType
        get() = cardModel?.cardDesign
            ?.fontType ?: CARD_FONT_TYPE_LIGHT

    override val cardNumberMask = CardNumberMask.EIGHT_DIGITS

    /**
     * Digit groups for the card number. Without a pattern, four groups of four are used, so 16
     * digits show as 4-4-4-4.
     */
    override val cardNumberPattern
        get() = cardModel?.cardDesign
            ?.numberPattern
            ?.toIntArray() ?: intArrayOf(4, 4, 4, 4)

    override val securityCodePattern = 0

    override val securityCodeLocation = "back"

    override val cardGradientColors: List<Int>? = null

    // Falls back to a default color when the design has none
    override val cardBackgroundColor
        get() = cardModel?.cardDesign
            ?.takeIf { it.backgroundColor != null }
            ?.let { Color.parseColor(cardModel.cardDesign.backgroundColor) }
            ?: Color.parseColor("#5A7589")

    /**
     * Uses the same rule as the background color: the fallback applies when the model, its design
     * or fontColor is null.
     */
    override val cardFontColor
        get() = cardModel?.cardDesign
            ?.takeIf { it.fontColor != null }
            ?.let { Color.parseColor(cardModel.cardDesign.fontColor) }
            ?: Color.parseColor("#F5F5F5")

    override val fullCardArtImageRes = 0

    override val animationType = "left_top"

    override val disabledColor: Int? = null

    override val bottomRightContainer: BottomRightContainer? = null

    override fun setBankImage(bankImage: ImageView) {
        // Loads the bank image URL into the given view only when the design names one. Otherwise
        // the view is left untouched.
        cardModel?.cardDesign
            ?.takeIf { it.bankImageName != null }
            ?.let { cardModel.cardDesign.bankImageName }
            ?.let { logoUrl ->
                val loader = ImageLoaderProvider.create()
                loader.load(logoUrl)
                loader.into(bankImage)
            }
    }

    override val bankImageRes = 0

    override fun setOverlayImage(logo: ImageView) {
        // No overlay image is shown
    }

    override val cardLogoImageRes = 0

    override fun setCardLogoImage(cardLogoImage: ImageView) {
        // Uses the same conditional load as the bank image, with the design's logoImageName as the
        // URL for the card logo view.
        cardModel?.cardDesign
            ?.takeIf { it.logoImageName != null }
            ?.let { cardModel.cardDesign.logoImageName }
            ?.let { logoUrl ->
                val loader = ImageLoaderProvider.create()
                loader.load(logoUrl)
                loader.into(cardLogoImage)
            }
    }
}
