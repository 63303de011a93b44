/*
 * Binds a summary detail row of four TextViews (detail, label, subvalue and value) found by ID
 * under a root of any View type. bind stops at the first missing child and throws with its
 * resource name, so a returned binding always has all four set. No inflate is provided.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SummaryDetailBinding implements ViewBinding {
    /**
     * Typed as the platform android.widget.TextView, not the custom TextView that the other
     * bindings in this package import.
     */
    public final TextView summaryDetail;

    public final TextView summaryLabel;

    public final View rootView;

    public final TextView summarySubvalue;

    public final TextView summaryValue;

    private SummaryDetailBinding(
        View rootView0,
        TextView summaryDetail0,
        TextView summaryLabel0,
        TextView summarySubvalue0,
        TextView summaryValue0) {
        rootView = rootView0;
        summaryDetail = summaryDetail0;
        summaryLabel = summaryLabel0;
        summarySubvalue = summarySubvalue0;
        summaryValue = summaryValue0;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order summaryDetail, summaryLabel, summarySubvalue, summaryValue, and
     * each cast expects a TextView or a subclass of it.
     */
    public static SummaryDetailBinding bind(View rootView) {
        int id;
        id = com.quanerex.android.credits.ui_components.components.Ids.summaryDetail;
        TextView summaryDetail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (summaryDetail != null) {
            id = com.quanerex.android.credits.ui_components.components.Ids.summaryLabel;
            TextView summaryLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (summaryLabel != null) {
                id = com.quanerex.android.credits.ui_components.components.Ids.summarySubvalue;
                TextView summarySubvalue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (summarySubvalue != null) {
                    id = com.quanerex.android.credits.ui_components.components.Ids.summaryValue;
                    TextView summaryValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (summaryValue != null) {
                        return new SummaryDetailBinding(rootView, summaryDetail, summaryLabel, summarySubvalue, summaryValue);
                    }
                }
            }
        }
        // For example, when only summaryValue is absent, id still holds Ids.summaryValue and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
