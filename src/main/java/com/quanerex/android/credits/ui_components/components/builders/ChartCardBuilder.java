/*
 * Mutable holder for a chart card: up to three money amounts, the chart, a title and subtitle, a
 * tag, a footer, an event action for its button, and enabled and highlight flags, all null until
 * set.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;
import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel;
import com.quanerex.android.credits.ui_components.components.models.ChartModel;
import com.quanerex.android.credits.ui_components.components.models.TextModel;

public final class ChartCardBuilder {
    public AndesMoneyAmountModel firstAmount;
    public AndesMoneyAmountModel secondAmount;
    public AndesMoneyAmountModel thirdAmount;
    public ChartModel chart;
    public FloxEventAction button;
    public String footer;
    public Boolean enabled;
    public Boolean highlight;
    public TextModel subtitle;
    public String tag;
    public TextModel title;
}
