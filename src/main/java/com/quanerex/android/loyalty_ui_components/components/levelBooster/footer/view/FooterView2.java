/*
 * Contract for a footer view that supplies tracking data and lets a caller drive its whole
 * display. Paired show and hide operations cover the footer, content, loader, error, separator and
 * link action, and further operations show a shimmer or a placeholder and reset the footer.
 * Setters accept label models, plain strings, enriched text, a gradient and the full footer
 * response. The interface declares no required call order; sequencing is left to callers and
 * implementations.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view;

import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterTrackable;
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.model.EnrichedTextModel;
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.model.GradientColor;
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.model.LoyaltyLevelBoosterFooterResponse;
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel;

public interface FooterView2 extends LevelBoosterTrackable {
    void showLoader();

    void hideContent();

    void hideError();

    void hideFooter();

    void hideLinkAction();

    void hideLoader();

    void hideSeparator();

    void onFooterClicked();

    void resetFooter();

    void setAccessibilityText(String str);

    void setAccessibilityWithoutLink();

    void setButtonText(String str);

    void setCaption(LabelModel labelModel);

    void setEnrichedText(EnrichedTextModel enrichedTextModel);

    /**
     * Takes the whole footer response at once, while the other setters each take a single field.
     */
    void setFooterData(LoyaltyLevelBoosterFooterResponse loyaltyLevelBoosterFooterResponse);

    void setGradientColor(GradientColor gradientColor);

    void setIconLabel(LabelModel labelModel);

    void setLinkText(String str);

    void setPrimaryLabel(LabelModel labelModel);

    void setSecondaryLabel(LabelModel labelModel);

    void setSubtitle(LabelModel labelModel);

    void setTagText(String str);

    void setTitle(LabelModel labelModel);

    void showContent();

    void showError();

    void showFooter();

    void showLinkAction();

    void showPlaceholder();

    void showSeparator();

    void showShimmer();
}
