/*
 * Binds a chart detail layout made of amount, information and title text views, a button, an
 * embedded circular chart view and three message views. bind performs eight child lookups in a
 * fixed order, nesting each one inside the success of the previous one, and creates the binding
 * only when all eight are found. The binding holds the references in final fields and does no
 * further work, so its values are fixed at bind time.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.views.CircularChartView;

public final class DetailedCircularChartBinding implements ViewBinding {
    public final View root;
    public final AndesTextView amount;
    public final AndesButton button;
    public final CircularChartView circularChartComponent;
    public final AndesTextView information;
    public final AndesMessage message;
    public final AndesMessage secondMessage;
    public final AndesMessage thirdMessage;
    public final AndesTextView title;

    private DetailedCircularChartBinding(View view, AndesTextView andesTextView, AndesButton andesButton, CircularChartView circularChartView, AndesTextView andesTextView2, AndesMessage andesMessage, AndesMessage andesMessage2, AndesMessage andesMessage3, AndesTextView andesTextView3) {
        this.root = view;
        this.amount = andesTextView;
        this.button = andesButton;
        this.circularChartComponent = circularChartView;
        this.information = andesTextView2;
        this.message = andesMessage;
        this.secondMessage = andesMessage2;
        this.thirdMessage = andesMessage3;
        this.title = andesTextView3;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * The lookup order is amount, button, circular chart, information, message, secondMessage,
     * thirdMessage, title; when several are missing, only the first in this order is reported,
     * because the later lookups never run.
     */
    public static DetailedCircularChartBinding bind(View view) {
        int i = ComponentIds.amount;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            int i2 = ComponentIds.button;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i2);
            if (andesButton != null) {
                int i3 = ComponentIds.circular_chart_component;
                // Each lookup result is cast to the expected widget class, so a view with the
                // right ID but another type fails with a ClassCastException instead of the
                // missing-view exception.
                CircularChartView circularChartView = (CircularChartView) ViewBindings.findChildViewById(view, i3);
                if (circularChartView != null) {
                    int i4 = ComponentIds.information;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i4);
                    if (andesTextView2 != null) {
                        int i5 = ComponentIds.message;
                        AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, i5);
                        if (andesMessage != null) {
                            int i6 = ComponentIds.secondMessage;
                            AndesMessage andesMessage2 = (AndesMessage) ViewBindings.findChildViewById(view, i6);
                            if (andesMessage2 != null) {
                                int i7 = ComponentIds.thirdMessage;
                                AndesMessage andesMessage3 = (AndesMessage) ViewBindings.findChildViewById(view, i7);
                                if (andesMessage3 != null) {
                                    int i8 = ComponentIds.title;
                                    AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i8);
                                    if (andesTextView3 != null) {
                                        return new DetailedCircularChartBinding(view, andesTextView, andesButton, circularChartView, andesTextView2, andesMessage, andesMessage2, andesMessage3, andesTextView3);
                                    }
                                    // The else branches unwind the nesting by copying the failing
                                    // lookup's ID into i; for example, if message and title are
                                    // both absent, the message lookup fails first, i becomes
                                    // ComponentIds.message, and the title is never searched.
                                    i = i8;
                                } else {
                                    i = i7;
                                }
                            } else {
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // Only a null lookup reaches here; the resource name of i is appended to the message so
        // the log shows the layout ID that was expected.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
