/*
 * Adapts a CardDetails to the card drawer's l interface so the drawer can render the card. Values
 * present in CardDetails pass through, with a null image resource turned into 0 and a null bank
 * image URL into an empty string. Colours are converted from strings through toColorOrDefault.
 * Everything the card details do not cover is answered with null, 0, "none" or a fixed mask, and
 * the three image setters do nothing.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation.mappers;

import android.graphics.Typeface;
import android.widget.ImageView;

import com.dalleza.android.carddrawer.configuration.CardDrawerStyle;
import com.dalleza.android.carddrawer.configuration.CardNumberMask;
import com.dalleza.android.carddrawer.model.BottomRightContainer;
import com.dalleza.android.carddrawer.model.CardNumberStyle;
import com.dalleza.android.carddrawer.model.CenterContainer;
import com.dalleza.android.carddrawer.model.Fillet;
import com.dalleza.android.carddrawer.model.TextContainer;
import com.dalleza.android.carddrawer.model.l;
import com.quanerex.android.ccapcommons.extensions.StringExtensions2;
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CardDetails;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardDetailsDrawerMapper implements l {

    /**
     * The only source of data; each getter reads it on every call rather than caching.
     */
    public final CardDetails details;

    public CardDetailsDrawerMapper(CardDetails details) {
        this.details = details;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public String getAnimationType() {
        // Fixed to "none" for every card.
        return "none";
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public int getBankImageRes() {
        // A missing resource id becomes 0, which Android treats as no resource.
        Integer bankImageRes = this.details.getBankImageRes();
        if (bankImageRes != null) {
            return bankImageRes.intValue();
        }
        return 0;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public String getBankImageUrl() {
        String imageUrl = this.details.getImageUrl();
        // Null maps to an empty string, so callers never receive null here.
        return imageUrl == null ? "" : imageUrl;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public TextContainer getBottomLeftContainer() {
        return null;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public BottomRightContainer getBottomRightContainer() {
        return null;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public int getCardBackgroundColor() {
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, and is passed together with the card's
        // colour string.
        return StringExtensions2.toColorOrDefault(-1, this.details.getCardBackgroundColor());
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public int getCardFontColor() {
        // -16777216 is the ARGB int 0xFF000000, opaque black, and is passed together with the font
        // colour string.
        return StringExtensions2.toColorOrDefault(-16777216, this.details.getCardFontColor());
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public List getCardGradientColors() {
        return null;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public int getCardLogoImageRes() {
        // Same rule as the bank image: a null resource id becomes 0.
        Integer cardLogoImageRes = this.details.getCardLogoImageRes();
        if (cardLogoImageRes != null) {
            return cardLogoImageRes.intValue();
        }
        return 0;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public String getCardLogoImageUrl() {
        // Passed through unchanged, null included, unlike getBankImageUrl.
        return this.details.getLogoImageUrl();
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public String getCardNumberImageUrl() {
        return null;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public CardNumberMask getCardNumberMask() {
        // Every card uses the eight-digit mask, whatever its details hold.
        return CardNumberMask.EIGHT_DIGITS;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public int[] getCardNumberPattern() {
        // Copies the pattern list into a new int array; for example, a list of 4, 4, 4, 4 becomes
        // {4, 4, 4, 4}.
        return CollectionsKt.toIntArray(this.details.getNumberPattern());
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public CardNumberStyle getCardNumberStyle() {
        return null;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public CenterContainer getCenterContainer() {
        return null;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public Typeface getCustomFont() {
        return null;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public Integer getDisabledColor() {
        return null;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public Fillet getFillet() {
        return null;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public String getFontType() {
        // The drawer receives the description string of the card's font type rather than the type
        // itself.
        return this.details.getCardFontType().getDescription$smart_tokenization_release();
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public String getFullBackgroundUrl() {
        return null;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public int getFullCardArtImageRes() {
        return 0;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public String getFullCardArtImageUrl() {
        return this.details.getCardArtImageUrl();
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public String getSecurityCodeLocation() {
        // Sends the location string taken from the security code location type.
        return this.details.getSecurityCodeLocationType().getLocation$smart_tokenization_release();
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public int getSecurityCodePattern() {
        // The drawer's security code pattern is just the code length, for example 3 for a
        // three-digit code.
        return this.details.getSecurityCodeLength();
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public CardDrawerStyle getStyle() {
        return null;
    }

    @Override // com.dalleza.android.carddrawer.model.l
    public TextContainer getTopLeftContainer() {
        return null;
    }

    /**
     * Empty, so calling it leaves the ImageView as it was.
     */
    @Override // com.dalleza.android.carddrawer.model.l
    public void setBankImage(ImageView imageView) {
    }

    /**
     * Also a no-op, like setBankImage.
     */
    @Override // com.dalleza.android.carddrawer.model.l
    public void setCardLogoImage(ImageView imageView) {
    }

    /**
     * No overlay image is ever set.
     */
    @Override // com.dalleza.android.carddrawer.model.l
    public void setOverlayImage(ImageView imageView) {
    }
}
