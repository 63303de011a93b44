// Stand-in for the card-drawer library's (minified) card configuration interface (the library is
// not served): what a card drawing asks of its source. Written from the members the card list's
// CardModelDrawer implements; types with no class in the tree are plain Objects.
package com.dalleza.android.carddrawer.model;

import android.graphics.Typeface;
import android.widget.ImageView;

import com.dalleza.android.carddrawer.configuration.CardNumberMask;

import java.util.List;

public interface l {
    void setBankImage(ImageView bankImage);

    void setCardLogoImage(ImageView cardLogoImage);

    void setOverlayImage(ImageView overlayImage);

    int getCardBackgroundColor();

    int getCardFontColor();

    int[] getCardNumberPattern();

    CardNumberMask getCardNumberMask();

    String getAnimationType();

    Integer getDisabledColor();

    Object getCardNumberStyle();

    String getSecurityCodeLocation();

    int getSecurityCodePattern();

    String getBankImageUrl();

    int getBankImageRes();

    String getCardLogoImageUrl();

    int getCardLogoImageRes();

    String getCardNumberImageUrl();

    Object getTopLeftContainer();

    Object getCenterContainer();

    Object getBottomLeftContainer();

    Object getBottomRightContainer();

    Object getFillet();

    String getFullCardArtImageUrl();

    String getFullBackgroundUrl();

    int getFullCardArtImageRes();

    Object getStyle();

    List<String> getCardGradientColors();

    Typeface getCustomFont();

    String getFontType();
}
