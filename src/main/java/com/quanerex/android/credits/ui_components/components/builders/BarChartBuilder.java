/*
 * Holds a mini bar chart model together with its texts, money amount, URL, tag and event action as
 * public fields that callers set directly; every field starts null.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;
import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel;
import com.quanerex.android.credits.ui_components.components.models.MiniBarChartModel;

public final class BarChartBuilder {

    public MiniBarChartModel chart;
    public String title;
    public String subtitle;
    public String caption;
    public FloxEventAction action;
    public AndesMoneyAmountModel amount;
    public String label;
    public String url;
    public String tag;
}
