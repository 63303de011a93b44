/*
 * Converts slider display models into card drawer library types. A display type becomes a
 * CardDrawerStyle, a center container becomes a CenterContainer, and a text model becomes either a
 * styled Text or a colored Tag. Missing input yields null, except the style, which falls back to
 * REGULAR. Enums cross over as their names, while tag colors are parsed into color ints.
 */
package com.mercadopago.android.px.internal.mappers;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.dalleza.android.carddrawer.configuration.CardDrawerStyle;
import com.dalleza.android.carddrawer.model.CardDrawerSource;
import com.dalleza.android.carddrawer.model.CenterContainer;
import com.dalleza.android.carddrawer.model.CenterImage;
import com.dalleza.android.carddrawer.model.Text;
import com.mercadopago.android.px.model.CardDisplayInfoType;
import com.mercadopago.android.px.model.one_tap.SliderDisplayInfo;

import java.util.Locale;

public final class CardDrawerMapper {

    public static final CardDrawerMapper INSTANCE = new CardDrawerMapper();

    private CardDrawerMapper() {}

    public static CardDrawerStyle toCardDrawerStyle(@Nullable final CardDisplayInfoType cardDisplayInfoType) {
        // A missing display type gets the same REGULAR style as any unlisted type.
        if (cardDisplayInfoType == null) {
            return CardDrawerStyle.REGULAR;
        }
        // Only VOUCHER, ACCOUNT_MONEY_HYBRID and NO_OVERLAY map to their own styles, so any other
        // type falls through to REGULAR.
        switch (cardDisplayInfoType) {
        case VOUCHER:
            return CardDrawerStyle.VOUCHER;
        case ACCOUNT_MONEY_HYBRID:
            return CardDrawerStyle.ACCOUNT_MONEY_HYBRID;
        case NO_OVERLAY:
            return CardDrawerStyle.NO_OVERLAY;
        default:
            return CardDrawerStyle.REGULAR;
        }
    }

    @Nullable
    public static CenterContainer toCenterContainer(@Nullable final SliderDisplayInfo sliderDisplayInfo) {
        // This stays null unless both the display info and its center container are present.
        CenterContainer centerContainer = null;
        if (sliderDisplayInfo != null) {
            final com.mercadopago.android.px.model.display_info.CenterContainer pxModelCenterContainer =
                sliderDisplayInfo.getCenterContainer();

            if (pxModelCenterContainer != null) {
                // The icon's two colors go into a CenterImage whose first argument is left null.
                // The icon's image URL is passed separately to CenterContainer, and with no icon
                // both are null.
                final CenterImage centerImage = pxModelCenterContainer.getIcon() != null ? new CenterImage(null,
                    pxModelCenterContainer.getIcon().getBackgroundColor(),
                    pxModelCenterContainer.getIcon().getBorderColor()) : null;

                centerContainer = new CenterContainer(pxModelCenterContainer.getBackgroundImageUrl(), centerImage,
                    pxModelCenterContainer.getIcon() != null ? pxModelCenterContainer.getIcon().getImageUrl() : null);
            }
        }

        return centerContainer;
    }

    @Nullable
    public static Text toCardDrawerText(@Nullable final com.mercadopago.android.px.model.internal.Text sliderText) {
        // Alignment and size enums are handed over as their name() strings, and a null enum stays
        // null rather than failing.
        return sliderText != null
            ? new Text(sliderText.getMessage(),
            sliderText.getTextColor(),
            sliderText.getBackgroundColor(),
            sliderText.getWeight(),
            sliderText.getAlignment() != null ? sliderText.getAlignment().name() : null,
            sliderText.getSize() != null ? sliderText.getSize().name() : null)
            : null;
    }

    @Nullable
    public static CardDrawerSource.Tag toTag(@Nullable final com.mercadopago.android.px.model.internal.Text sliderText,
        @Nullable final SliderDisplayInfo.TagBottom topBadge,
        @Nullable final SliderDisplayInfo.LeftIcon icon) {
        if (sliderText == null) {
            return null;
        }
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse, so
        // both colors must be valid color strings such as "#RRGGBB".
        return new CardDrawerSource.Tag(sliderText.getMessage(),
            Color.parseColor(sliderText.getBackgroundColor()),
            Color.parseColor(sliderText.getTextColor()),
            sliderText.getWeight() != null ? sliderText.getWeight() : "REGULAR".toLowerCase(Locale.ROOT),
            topBadge != null && topBadge.getTagBottom() != null ? topBadge.getTagBottom().getIcon() : null,
            icon != null ? icon.getUrl() : null);
    }

    // Builds a tag without bottom badge and left icon.
    @Nullable
    public static CardDrawerSource.Tag toDefaultTag(final CardDrawerMapper mapper,
        @Nullable final com.mercadopago.android.px.model.internal.Text sliderText) {
        // The same color parsing and weight default as toTag apply here.
        return toTag(sliderText, null, null);
    }
}
