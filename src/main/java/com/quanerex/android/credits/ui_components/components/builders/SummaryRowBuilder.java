/*
 * Holds a summary row's four texts and three enum settings. Row type and style default to REGULAR
 * and text size to MEDIUM, so those three are non-null unless a caller clears them.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.SummaryRowStyleType;
import com.quanerex.android.credits.ui_components.components.models.SummaryRowTextSize;
import com.quanerex.android.credits.ui_components.components.models.SummaryRowType;

public final class SummaryRowBuilder {

    public String title;
    public String subtitle;
    public String amount;
    public String caption;
    public SummaryRowType rowType = SummaryRowType.REGULAR;
    public SummaryRowStyleType styleType = SummaryRowStyleType.REGULAR;
    public SummaryRowTextSize textSize = SummaryRowTextSize.MEDIUM;
}
