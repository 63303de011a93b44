/*
 * Turns payment selector items and session customization into tracking records. Two static
 * builders map an item into SectionEntity.SelectorItemData, one from the Compose Item2 model with
 * an explicit position and one from the Item model that carries its own index. Both take the
 * charge description from the second subtitle only when the item has no pricing. Instance methods
 * read SessionPreferences through a shared lazy provider to build the InitEntity and to tell
 * whether the header has custom texts.
 */
package com.quanerex.android.px.pmselector.internal.tracking.factory;

import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.LambdaDispatcher;
import com.quanerex.android.px.pmselector.core.configuration.Customization;
import com.quanerex.android.px.pmselector.core.configuration.ExcludedCard;
import com.quanerex.android.px.pmselector.core.result.Issuer;
import com.quanerex.android.px.pmselector.internal.core.SessionPreferences;
import com.quanerex.android.px.pmselector.internal.model.Item;
import com.quanerex.android.px.pmselector.internal.model.Text;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Card2;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Item2;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Text2;
import com.quanerex.android.px.pmselector.internal.tracking.model.InitEntity;
import com.quanerex.android.px.pmselector.internal.tracking.model.SectionEntity;
import com.mercadopago.selling.utils.extensions.NullabilityExtensionsKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class TrackingEventFactory {

    /**
     * Resolved once on first use; every instance method casts the value to SessionPreferences, so
     * the dispatcher must yield that type or a ClassCastException follows.
     */
    public final Lazy lazyProvider = LazyKt.lazy(new LambdaDispatcher(15));

    /**
     * A missing issuer or card becomes an empty string rather than null, so the issuer and card
     * ids in the result are never null; the position comes from the caller unchanged.
     */
    public static SectionEntity.SelectorItemData createCardEvent(Item2 item, int i) {
        String paymentMethodId = String.valueOf(item.getPaymentMethodId());
        String paymentTypeId = String.valueOf(item.getPaymentTypeId());
        Issuer issuer = item.getIssuer();
        String chargeDescription = null;
        String issuerId = issuer != null ? Long.valueOf(issuer.getId()).toString() : null;
        if (issuerId == null) {
            issuerId = "";
        }
        Card2 card = item.getCard();
        String cardId = card != null ? card.getCardId() : null;
        if (cardId == null) {
            cardId = "";
        }
        List subtitles = item.getDisplayInfo().getSubtitles();
        // The charge description and the value-props flag share one rule: at least two subtitles
        // and no pricing. For subtitles [a, b] with null pricing the description is b's text; with
        // one subtitle, null subtitles or pricing set, it is empty.
        if ((subtitles != null ? subtitles.size() : 0) > 1 && item.getPricing() == null) {
            List currentSubtitles = item.getDisplayInfo().getSubtitles();
            if (currentSubtitles != null) {
                // A null element or null text at index 1 also falls back to an empty string.
                Text2 text2 = (Text2) currentSubtitles.get(1);
                if (text2 != null) {
                    chargeDescription = text2.getText();
                }
            }
            if (chargeDescription == null) {
                chargeDescription = "";
            }
        } else {
            chargeDescription = "";
        }
        List latestSubtitles = item.getDisplayInfo().getSubtitles();
        // The flag re-evaluates the same condition used above, so it is true exactly when the
        // charge description was taken from a subtitle.
        return new SectionEntity.SelectorItemData(paymentMethodId, paymentTypeId, issuerId, cardId, chargeDescription, (latestSubtitles != null ? latestSubtitles.size() : 0) > 1 && item.getPricing() == null, i);
    }

    /**
     * Unlike createCardEvent, a missing issuer or card id becomes the text "null" through
     * String.valueOf, the subtitles must be non-null, and the element at index 1 must be a
     * non-null Text. The index passes through float before the int cast, which drops any fraction
     * toward zero.
     */
    public static SectionEntity.SelectorItemData createItemEvent(Item item) {
        Issuer issuer = item.getIssuer();
        return new SectionEntity.SelectorItemData(String.valueOf(item.getPaymentMethodId()), String.valueOf(item.getPaymentTypeId()), String.valueOf(issuer != null ? Long.valueOf(issuer.getId()) : null), String.valueOf(item.getCardId()), item.getDisplayInfo().getSubtitles().size() > 1 && item.getPricing() == null ? ((Text) item.getDisplayInfo().getSubtitles().get(1)).getMessage() : "", item.getDisplayInfo().getSubtitles().size() > 1 && item.getPricing() == null, (int) (float) item.getIndex());
    }

    /**
     * Each missing customization layer falls back to a neutral value: no customization gives empty
     * excluded payment types and cards and a false optional-button flag, while the deeplink flag
     * is read straight from the preferences.
     */
    public final InitEntity createInitEvent() {
        Lazy provider = lazyProvider;
        Customization customization = ((SessionPreferences) provider.getValue()).getCustomization();
        List<ExcludedCard> excludedCards = null;
        List<String> excludedPaymentTypeIds;
        if (customization != null) {
            excludedPaymentTypeIds = customization.getExcludedPaymentTypeIds();
        } else {
            excludedPaymentTypeIds = null;
        }
        if (excludedPaymentTypeIds == null) {
            excludedPaymentTypeIds = CollectionsKt.emptyList();
        }
        Customization footerCustomization = ((SessionPreferences) provider.getValue()).getCustomization();
        Customization.Footer footer;
        Boolean optionalSelectionButton;
        if (footerCustomization != null && (footer = footerCustomization.getFooter()) != null) {
            optionalSelectionButton = footer.getOptionalSelectionButton();
        } else {
            optionalSelectionButton = null;
        }
        boolean hasOptionalSelectionButton = NullabilityExtensionsKt.orFalse(optionalSelectionButton);
        Customization cardsCustomization = ((SessionPreferences) provider.getValue()).getCustomization();
        if (cardsCustomization != null) {
            excludedCards = cardsCustomization.getExcludedCards();
        }
        List excludedCardList = excludedCards == null ? CollectionsKt.emptyList() : excludedCards;
        boolean openedByDeeplink = ((SessionPreferences) provider.getValue()).isOpenedByDeeplink();
        // mask 4 leaves the third argument at its default value
        return new InitEntity(excludedPaymentTypeIds, hasOptionalSelectionButton, null, excludedCardList, openedByDeeplink, 4, null);
    }

    /**
     * True when a header exists and its title or subtitle is non-empty; for example, title "" with
     * subtitle "Pay" gives true, while both null or empty, a null header or a null customization
     * give false.
     */
    public final boolean hasCustomTitles() {
        Customization customization = ((SessionPreferences) lazyProvider.getValue()).getCustomization();
        boolean hasCustomTitles = false;
        if (customization != null) {
            Customization.Header header = customization.getHeader();
            if (header != null) {
                String title = header.getTitle();
                if (title == null || title.length() == 0) {
                    String subtitle = header.getSubtitle();
                    if (subtitle == null || subtitle.length() == 0) {
                        return hasCustomTitles;
                    }
                }
                hasCustomTitles = true;
            }
        }
        return hasCustomTitles;
    }
}
