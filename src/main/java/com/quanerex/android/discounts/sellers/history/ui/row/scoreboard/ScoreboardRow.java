/*
 * Horizontal strip view that rebuilds its children from scoreboard items, one ScoreboardItemView
 * per item, each taking an equal share of the row width.
 */
package com.quanerex.android.discounts.sellers.history.ui.row.scoreboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ScoreboardRow extends LinearLayout {

    public ScoreboardRow(Context context) {
        super(context);
    }

    public ScoreboardRow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ScoreboardRow(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void setItems(Iterable<CampaignScoreboardItemResponse> items) {
        // Clearing first makes repeated calls replace the row's contents instead of appending to
        // them; an empty iterable leaves the row empty.
        removeAllViews();
        for (CampaignScoreboardItemResponse item : items) {
            addItem(item);
        }
    }

    private void addItem(CampaignScoreboardItemResponse item) {
        ScoreboardItemView view = new ScoreboardItemView(getContext());
        view.setTitle(item.title);
        view.setDescription(item.value);

        // Zero width with weight 1 splits the width evenly across the row: with three items each
        // one gets a third.
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        addView(view, params);
    }
}
