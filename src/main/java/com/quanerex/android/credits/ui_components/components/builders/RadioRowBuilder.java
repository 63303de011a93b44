/*
 * Holds a radio row's texts, amount, badge, accessibility data, state flags, and left and right
 * click actions as public fields.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel;
import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel;
import com.quanerex.android.credits.ui_components.components.models.RadioRowAccessibilityData;
import com.quanerex.android.credits.ui_components.components.models.TextModel;
import com.quanerex.android.credits.ui_components.components.views.RadioRowClickAction;

public final class RadioRowBuilder {

    public TextModel value;
    public TextModel title;
    public TextModel subtitle;
    public TextModel caption;
    /**
     * checked and clickable start false and visible starts true. enabled is a boxed Boolean set to
     * false, so a caller can still set it to null.
     */
    public boolean checked;
    public AndesMoneyAmountModel amount;
    public AndesBadgeModel badge;
    public RadioRowAccessibilityData accessibility;
    public Boolean enabled = false;
    public boolean clickable;
    public boolean visible = true;
    public RadioRowClickAction leftView;
    public RadioRowClickAction rightView;
}
