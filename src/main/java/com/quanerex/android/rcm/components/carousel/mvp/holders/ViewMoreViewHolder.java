/*
 * Binds the view-more card by giving its label the light typeface and using the card's description
 * as the label text when one exists; otherwise the label keeps its current text.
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

public class ViewMoreViewHolder extends CardViewHolder {

    public ViewMoreViewHolder(@NonNull final View itemView) {
        super(itemView);
    }

    @Override
    @SuppressWarnings("HardCodedStringLiteral")
    public final void bind(final Card card) {
        super.bind(card);
        final TextView viewMoreLabel = itemView.findViewById(R.id.rcm_view_more_text);
        // The typeface is applied on every bind, whether or not the text changes afterwards.
        TypefaceHelper.setTypeface(viewMoreLabel, Font.LIGHT);

        // A null card or empty description skips only the text update.
        if (card != null && !TextUtils.isEmpty(card.getDescription())) {
            viewMoreLabel.setText(card.getDescription());
        }
    }

    @NonNull
    @Override
    @SuppressWarnings("HardCodedStringLiteral")
    public String toString() {
        return "ViewMoreViewHolder{" +
                "deepLink='"
                + deepLink + '\''
                + '}';
    }
}
