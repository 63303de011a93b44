/*
 * Binds the "view more" cell. When the card has an action, the cell's button opens it as a deep
 * link and shows the card description as its label; with no action, the whole cell is hidden.
 */
package com.quanerex.android.rcm.components.carousel.mvp.holders;

import android.text.TextUtils;
import android.view.View;

import com.quanerex.android.rcm.RcmResourceIds;
import com.quanerex.android.rcm.components.carrousel.Card;
import com.quanerex.android.ui.widgets.MeliButton;

import unnamed.ToStringHelper;

public class AtfViewMoreViewHolder extends CardViewHolder {
    public AtfViewMoreViewHolder(View view) {
        super(view);
    }

    @Override // com.quanerex.android.rcm.components.carousel.mvp.holders.CardViewHolder
    public final void bind(Card card) {
        super.bind(card);
        String action = card.getAction();
        this.deepLink = action;
        if (TextUtils.isEmpty(action)) {
            this.itemView.setVisibility(8);
            return;
        }
        MeliButton meliButton = (MeliButton) this.itemView.findViewById(RcmResourceIds.rcm_atf_view_more_action_button);
        meliButton.setVisibility(0);
        // Removes the whole-item listener that super.bind just set, so only the button reacts to
        // taps.
        this.itemView.setOnClickListener(null);
        meliButton.setOnClickListener(new CardViewHolder.DeepLinkClickListener(this.deepLink));
        // An empty description keeps whatever text the button already has.
        if (TextUtils.isEmpty(card.getDescription())) {
            return;
        }
        meliButton.setText(card.getDescription());
    }

    @Override // com.quanerex.android.rcm.components.carousel.mvp.holders.CardViewHolder
    public String toString() {
        StringBuilder sb = new StringBuilder("ATFViewMoreViewHolder{deepLink='");
        return ToStringHelper.appendField(sb, this.deepLink, "'}");
    }
}
