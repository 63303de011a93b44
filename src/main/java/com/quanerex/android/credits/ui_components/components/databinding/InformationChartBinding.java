/*
 * Gathers the views of the information chart layout under a ConstraintLayout root: a header, a
 * title, an information text, an action icon, three money amounts and a chart container. inflate
 * creates the layout detached and hands it to bind. bind checks the eight children one at a time
 * in a fixed order and builds the holder only when all are present. Callers then read the public
 * fields to fill in amounts and text, and getRoot returns the root.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class InformationChartBinding implements ViewBinding {
    public final ImageView actionIcon;
    /**
     * amount, consumedAmount and subAmount are three separate AndesMoneyAmount views, told apart
     * only by the ids bind looks up.
     */
    public final AndesMoneyAmount amount;
    public final LinearLayout chartContainer;
    public final AndesMoneyAmount consumedAmount;
    public final LinearLayout header;
    public final TextView information;
    /**
     * Set from the view passed to bind, after that view is cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final AndesMoneyAmount subAmount;
    public final TextView title;

    private InformationChartBinding(ConstraintLayout constraintLayout, ImageView imageView, AndesMoneyAmount andesMoneyAmount, LinearLayout linearLayout, AndesMoneyAmount andesMoneyAmount2, ConstraintLayout constraintLayout2, LinearLayout linearLayout2, TextView textView, AndesMoneyAmount andesMoneyAmount3, TextView textView2) {
        this.rootView = constraintLayout;
        this.actionIcon = imageView;
        this.amount = andesMoneyAmount;
        this.chartContainer = linearLayout;
        this.consumedAmount = andesMoneyAmount2;
        this.header = linearLayout2;
        this.information = textView;
        this.subAmount = andesMoneyAmount3;
        this.title = textView2;
    }

    /**
     * Lookup order is action_icon, amount, chart_container, consumed_amount, header, information,
     * sub_amount, title. i always holds the id of the last search, so the message names the first
     * view that comes back null. For example, if the first four exist but header is absent, i is
     * header at the throw.
     */
    public static InformationChartBinding bind(View view) {
        int i = ComponentIds.action_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ComponentIds.amount;
            AndesMoneyAmount andesMoneyAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(view, i);
            if (andesMoneyAmount != null) {
                i = ComponentIds.chart_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = ComponentIds.consumed_amount;
                    AndesMoneyAmount andesMoneyAmount2 = (AndesMoneyAmount) ViewBindings.findChildViewById(view, i);
                    if (andesMoneyAmount2 != null) {
                        // The root cast sits between the consumed_amount and header lookups. A
                        // root that is not a ConstraintLayout fails with a ClassCastException only
                        // after the first four children are found, and any missing view among
                        // those four is reported first.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = ComponentIds.header;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout2 != null) {
                            i = ComponentIds.information;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = ComponentIds.sub_amount;
                                AndesMoneyAmount andesMoneyAmount3 = (AndesMoneyAmount) ViewBindings.findChildViewById(view, i);
                                if (andesMoneyAmount3 != null) {
                                    i = ComponentIds.title;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        // The cast root is passed twice, once as the root and once
                                        // in the sixth position.
                                        return new InformationChartBinding(constraintLayout, imageView, andesMoneyAmount, linearLayout, andesMoneyAmount2, constraintLayout, linearLayout2, textView, andesMoneyAmount3, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static InformationChartBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and attachToRoot false leave the root detached for the caller to add.
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_information_chart_layout, null, false));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
