/*
 * Binds the circular chart card: an action icon, an amount text and money-amount view, the chart
 * itself, an information text, a container layout and a title. bind walks seven IDs in a fixed
 * order, stops at the first one not found and throws with that ID's resource name, so a returned
 * binding has every field set. action_icon, amount, amount_properties, information and title are
 * the same IDs StatusBarChartBinding looks up, so the two cards share those child IDs. They differ
 * in their chart view and container. No inflate is offered, so the caller supplies an already
 * inflated root.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.views.CircularChartView;

public final class CircularChartBinding2 implements androidx.viewbinding.ViewBinding {

    public final View root;

    public final ImageView actionIcon;

    /**
     * amount and amountProperties are two separate children: a text view resolved from amount and
     * a money-amount view resolved from amount_properties.
     */
    public final AndesTextView amount;

    public final AndesMoneyAmount amountProperties;

    /**
     * The cast in bind requires the child with ID chart_component to be a CircularChartView or a
     * subclass.
     */
    public final CircularChartView chartComponent;

    public final AndesTextView information;

    public final ConstraintLayout statusCircularChartContainer;

    public final AndesTextView title;

    private CircularChartBinding2(
        final View rootView,
        final ImageView actionIconParam,
        final AndesTextView amountParam,
        final AndesMoneyAmount amountPropertiesParam,
        final CircularChartView chartComponentParam,
        final AndesTextView informationParam,
        final ConstraintLayout statusCircularChartContainerParam,
        final AndesTextView titleParam) {
        this.root = rootView;
        this.actionIcon = actionIconParam;
        this.amount = amountParam;
        this.amountProperties = amountPropertiesParam;
        this.chartComponent = chartComponentParam;
        this.information = informationParam;
        this.statusCircularChartContainer = statusCircularChartContainerParam;
        this.title = titleParam;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The order is action_icon, amount, amount_properties, chart_component, information,
     * status_circular_chart_container, title. If chart_component is absent, id still holds
     * chart_component when the nested checks fall through, so the message names it and the three
     * later IDs are not looked up.
     */
    public static CircularChartBinding2 bind(final View rootView) {
        // Each child cast can throw ClassCastException when a view with the right ID has another
        // type; that is separate from the missing-view exception below.
        int id = ComponentIds.action_icon;
        final ImageView actionIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (actionIcon != null) {
            id = ComponentIds.amount;
            final AndesTextView amount = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amount != null) {
                id = ComponentIds.amount_properties;
                final AndesMoneyAmount amountProperties = (AndesMoneyAmount) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (amountProperties != null) {
                    id = ComponentIds.chart_component;
                    final CircularChartView chartComponent = (CircularChartView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (chartComponent != null) {
                        id = ComponentIds.information;
                        final AndesTextView information = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (information != null) {
                            id = ComponentIds.status_circular_chart_container;
                            final ConstraintLayout statusCircularChartContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (statusCircularChartContainer != null) {
                                id = ComponentIds.title;
                                final AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    // All seven children were found; the root is passed through
                                    // without a cast.
                                    return new CircularChartBinding2(rootView, actionIcon, amount, amountProperties, chartComponent, information, statusCircularChartContainer, title);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null, and id holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
