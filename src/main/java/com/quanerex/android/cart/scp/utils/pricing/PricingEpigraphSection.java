/*
 * Shows or hides a TextView of epigraphs. With a non-empty list it clears the text, makes the view
 * visible, and passes each model a visitor that carries this section and the visibility flag;
 * otherwise it clears the view and hides it.
 */
package com.quanerex.android.cart.scp.utils.pricing;

import android.view.View;
import android.widget.TextView;

import com.quanerex.android.cart.manager.model.item.EpigraphModel;

import java.util.List;

public class PricingEpigraphSection extends PricingBase {

    public final TextView textView;

    public PricingEpigraphSection(final TextView textView) {
        this.textView = textView;
    }

    public final void renderEpigraphs(final List<EpigraphModel> epigraphModels, final boolean visible) {

        if (epigraphModels != null && !epigraphModels.isEmpty()) {

            // Text from any earlier call is cleared before the models are applied.
            textView.setText("");
            textView.setVisibility(View.VISIBLE);

            for (final EpigraphModel model : epigraphModels) {

                model.apply(new EpigraphVisitor(this, visible));
            }

        } else {
            // A null list and an empty list both take this branch; GONE also drops the view from
            // layout.
            textView.setText("");
            textView.setVisibility(View.GONE);
        }
    }

}
