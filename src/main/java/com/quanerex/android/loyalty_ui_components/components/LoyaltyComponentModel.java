/*
 * Read-only contract for the data a loyalty UI component renders: title and subtitle text, image
 * URL, accessibility text, button, progress and a long-title flag.
 */
package com.quanerex.android.loyalty_ui_components.components;

import com.quanerex.android.loyalty_ui_components.components.data.LoyaltyButtonModel;
import com.quanerex.android.loyalty_ui_components.components.data.LoyaltyProgressDataModel;
import com.quanerex.android.loyalty_ui_components.components.data.LoyaltyTextDataModel;

public interface LoyaltyComponentModel {
    LoyaltyTextDataModel getTitle();

    LoyaltyTextDataModel getSubtitle();

    String getImageUrl();

    String getAccessibilityText();

    LoyaltyButtonModel getButton();

    /**
     * Boxed Boolean, so a null return is possible alongside true and false.
     */
    Boolean getLongTitle();

    LoyaltyProgressDataModel getProgress();
}
