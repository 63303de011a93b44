/*
 * Binds the bar chart card, which shares action_icon, amount, amount_properties, information and
 * title with CircularChartBinding2 but keeps its bars in a RecyclerView inside its own container
 * layout. bind resolves seven IDs in order and constructs the binding only when all are present.
 * The first missing ID ends the search, and its resource name goes into the thrown exception. The
 * caller passes an already inflated root as a plain View, since no inflate method is offered here.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class StatusBarChartBinding implements androidx.viewbinding.ViewBinding {

    public final View root;

    public final ImageView actionIcon;

    public final AndesTextView amount;

    public final AndesMoneyAmount amountProperties;

    public final AndesTextView information;

    public final ConstraintLayout statusBarChartContainer;

    /**
     * The cast in bind requires the child with status_bar_chart_recycler_view to be a RecyclerView
     * or a subclass.
     */
    public final RecyclerView statusBarChartRecyclerView;

    public final AndesTextView title;

    private StatusBarChartBinding(
        final View rootView,
        final ImageView actionIconParam,
        final AndesTextView amountParam,
        final AndesMoneyAmount amountPropertiesParam,
        final AndesTextView informationParam,
        final ConstraintLayout statusBarChartContainerParam,
        final RecyclerView statusBarChartRecyclerViewParam,
        final AndesTextView titleParam) {
        this.root = rootView;
        this.actionIcon = actionIconParam;
        this.amount = amountParam;
        this.amountProperties = amountPropertiesParam;
        this.information = informationParam;
        this.statusBarChartContainer = statusBarChartContainerParam;
        this.statusBarChartRecyclerView = statusBarChartRecyclerViewParam;
        this.title = titleParam;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The order is action_icon, amount, amount_properties, information,
     * status_bar_chart_container, status_bar_chart_recycler_view, title. A child with the right ID
     * but the wrong type throws ClassCastException at its cast rather than the missing-view
     * exception.
     */
    public static StatusBarChartBinding bind(final View rootView) {
        // id is overwritten before each lookup. For example, with every child present except
        // title, it ends as title and the message names title.
        int id = ComponentIds.action_icon;
        final ImageView actionIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (actionIcon != null) {
            id = ComponentIds.amount;
            final AndesTextView amount = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amount != null) {
                id = ComponentIds.amount_properties;
                final AndesMoneyAmount amountProperties = (AndesMoneyAmount) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (amountProperties != null) {
                    id = ComponentIds.information;
                    final AndesTextView information = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (information != null) {
                        id = ComponentIds.status_bar_chart_container;
                        final ConstraintLayout statusBarChartContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (statusBarChartContainer != null) {
                            id = ComponentIds.status_bar_chart_recycler_view;
                            final RecyclerView statusBarChartRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (statusBarChartRecyclerView != null) {
                                id = ComponentIds.title;
                                final AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    // The root is handed over without a cast, so any view type is
                                    // accepted as the card's root.
                                    return new StatusBarChartBinding(rootView, actionIcon, amount, amountProperties, information, statusBarChartContainer, statusBarChartRecyclerView, title);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; the message carries that ID's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
