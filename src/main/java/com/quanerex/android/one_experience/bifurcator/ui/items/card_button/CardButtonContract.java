/*
 * Lets a card button receive its click handler together with tracking data, and a text description
 * for accessibility services.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.card_button;

import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonOnClick;
import com.quanerex.android.one_experience.commons.domain.entity.Tracking;

public interface CardButtonContract {
    void setOnClickListener(CardButtonOnClick cardButtonOnClick, Tracking path);

    void setAccessibilityDescription(String description);
}
