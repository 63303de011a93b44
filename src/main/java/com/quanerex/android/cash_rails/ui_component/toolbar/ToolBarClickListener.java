/*
 * One click listener class whose variant number, fixed at construction, picks what a click does.
 * Variant 0 forwards the clicked view to ToolBar.onGoToListStoreClick, and any value outside 0
 * through 5 forwards it to HeaderBalanceView.onHeaderClicked.
 */
package com.quanerex.android.cash_rails.ui_component.toolbar;

import android.view.View;

import com.quanerex.android.cashout.presentation.tecban.selectamount.view.PresetAdapter;
import com.quanerex.android.horizontal_cards.components.container.horizontalcards.view.CardViewHolder;
import com.quanerex.android.hub_seller.hub_seller.stories.screen.components.StoryHeaderViewHolder;
import com.quanerex.android.instore.framework.ui.activities.tips.TipSelectionActivityKT;
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.view.HeaderBalanceView;

public final class ToolBarClickListener implements View.OnClickListener {

    /**
     * Read on every click and never changed after construction; negative values fall to the
     * default branch, like values above 5.
     */
    public final int variant;

    public ToolBarClickListener(int i) {
        this.variant = i;
    }

    private final void ignoreClick(View view) {}

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ToolBar.onGoToListStoreClick(view);
                return;
            case 1:
                int presetIndex = PresetAdapter.PresetItemHolder.DEFAULT_INDEX;
                return;
            case 2:
                int cardValue = CardViewHolder.defaultValue;
                return;
            case 3:
                int storyIndex = StoryHeaderViewHolder.INITIAL_INDEX;
                return;
            case 4:
                int tipValue = TipSelectionActivityKT.zeroValue;
                return;
            // Variant 5 ignores the click.
            case 5:
                return;
            default:
                HeaderBalanceView.onHeaderClicked(view);
                return;
        }
    }
}
