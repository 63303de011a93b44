/*
 * Supplies a card drawer with the look of one card, implementing the interface l from the optional
 * cardDesign of a nullable CardModel. Images are loaded by name through setOnDemandImage, and
 * colours, number pattern, gradient, font and typeface come from the design. The remaining getters
 * return fixed values, null or 0 no matter which card is shown.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.carddrawer

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import com.dalleza.android.carddrawer.configuration.CardNumberMask
import com.dalleza.android.carddrawer.model.l
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.mercadopago.android.cardslist.list.core.domain.CardModel

class CardModelDrawer(val cardModel: CardModel?, val context: Context) : l {

    companion object {
    }

    /**
     * When the model, its design or the icon name is null, the view is left unchanged.
     */
    override fun setBankImage(bankImage: ImageView) {
        cardModel?.cardDesign?.bankIcon?.let { loadImage(bankImage, it) }
    }
    override fun setCardLogoImage(cardLogoImage: ImageView) {
        cardModel?.cardDesign?.logoIcon?.let { loadImage(cardLogoImage, it) }
    }

    override fun setOverlayImage(overlayImage: ImageView) {
        // With no overlay name, the view is set to GONE instead of being left with whatever it
        // showed.
        cardModel?.cardDesign?.overlay?.let { loadImage(overlayImage, it) } ?:
        run { overlayImage.visibility = View.GONE }
    }

    override fun getCardBackgroundColor(): Int {
        return Color.parseColor(cardModel?.cardDesign?.backgroundColor)
    }

    override fun getCardFontColor(): Int {
        return Color.parseColor(cardModel?.cardDesign?.fontColor)
    }

    /**
     * Falls back to the groups 0, 0, 4, 4 when the model, the design or its pattern is null;
     * otherwise the stored pattern is copied into an IntArray.
     */
    override fun getCardNumberPattern() = cardModel?.cardDesign?.pattern?.toIntArray() ?: intArrayOf(0,0,4,4)

    override fun getCardNumberMask() = CardNumberMask.EIGHT_DIGITS

    override fun getAnimationType(): String {
        return "left_top"
    }

    override fun getDisabledColor() = null

    override fun getCardNumberStyle() = null

    override fun getSecurityCodeLocation(): String {
        return "back"
    }

    override fun getSecurityCodePattern() = 0

    override fun getBankImageUrl() = null

    override fun getBankImageRes() = 0

    override fun getCardLogoImageUrl() = null

    override fun getCardLogoImageRes() = 0

    override fun getCardNumberImageUrl() = null

    override fun getTopLeftContainer() = null

    override fun getCenterContainer() = null

    override fun getBottomLeftContainer() = null

    override fun getBottomRightContainer() = null

    override fun getFillet() = null

    override fun getFullCardArtImageUrl() = null

    override fun getFullBackgroundUrl() = null

    override fun getFullCardArtImageRes() = 0

    override fun getStyle() = null

    override fun getCardGradientColors(): List<String>? {
        // Returns the primary colour first and the secondary second, or null when the design has
        // no gradient.
        return cardModel?.cardDesign?.gradient?.let { arrayListOf(it.primaryColor, it.secondaryColor) }
    }

    override fun getCustomFont(): Typeface? {
        // The context is kept only for this call, which lets the design build its typeface.
        return cardModel?.cardDesign?.getTypeface(context)
    }

    override fun getFontType(): String {
        // Defaults to "light" when no font type is given.
        return cardModel?.cardDesign?.fontType ?: "light"
    }

    /**
     * The name is handed to setOnDemandImage, which resolves and loads the image into the view.
     */
    fun loadImage(imageView: ImageView, imageName: String) {
        imageView.setOnDemandImage(imageName)
    }
}
