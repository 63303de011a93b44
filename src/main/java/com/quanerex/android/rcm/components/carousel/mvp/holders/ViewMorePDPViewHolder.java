/*
 * Binds the see-more card. It stores the card action as deepLink and hides the whole item when
 * that action is empty. Otherwise it shows the description as the title and sends taps on the
 * title and its button container to the action.
 */
package com.quanerex.android.rcm.components.carousel.mvp.holders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanerex.android.rcm.R;
import com.quanerex.android.rcm.components.carrousel.Card;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.TypefaceHelper;

public class ViewMorePDPViewHolder extends CardViewHolder {

    public ViewMorePDPViewHolder(@NonNull final View itemView) {
        super(itemView);
    }

    @Override
    @SuppressWarnings("HardCodedStringLiteral")
    public final void bind(final Card card) {
        super.bind(card);
        final TextView actionTitleView = itemView.findViewById(R.id.see_more_pdp_action_title);
        View layoutButtonView = itemView.findViewById(R.id.layout_button_pdp_container);
        deepLink = card.getAction();
        TypefaceHelper.setTypeface(actionTitleView, Font.REGULAR);

        // Checked after the typeface is set, so the title font changes even on cards that end up
        // hidden.
        if (TextUtils.isEmpty(deepLink)) {
            itemView.setVisibility(View.GONE);
        } else {
            // With an action but no description, the title text and click listeners are left as
            // they were.
            if (!TextUtils.isEmpty(card.getDescription())) {
                actionTitleView.setText(card.getDescription());
                // Clears the item's own listener so taps register only on the title and the button
                // container, each with its own listener for the same link.
                itemView.setOnClickListener(null);
                actionTitleView.setOnClickListener(new DeepLinkClickListener(deepLink));
                layoutButtonView.setOnClickListener(new DeepLinkClickListener(deepLink));
            }
        }
    }

    @NonNull
    @Override
    @SuppressWarnings("HardCodedStringLiteral")
    public String toString() {
        return "ViewMorePDPViewHolder{" +
                "deepLink='"
                + deepLink + '\''
                + '}';
    }
}
