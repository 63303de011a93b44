/*
 * Binds the rotation pill layout, which needs a text view under the height measurement id, a
 * RecyclerView and a ConstraintLayout container, looked up in that order. The first absent child
 * ends the search, and its resource name is placed in a NullPointerException message. A returned
 * binding therefore has all three fields non-null. Each found child is cast to its declared type,
 * and a mismatch raises ClassCastException.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class WalletHomeRotationPillBinding implements androidx.viewbinding.ViewBinding {

    public final View rootView;

    public final AndesTextView measurementText;

    /**
     * No adapter or layout manager is attached here, so callers must set them before the recycler
     * can show any items.
     */
    public final RecyclerView recycler;

    public final ConstraintLayout container;

    private WalletHomeRotationPillBinding(View rootView, AndesTextView measurementText, RecyclerView recycler, ConstraintLayout container) {
        this.rootView = rootView;
        this.measurementText = measurementText;
        this.recycler = recycler;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * For example, a layout with the RecyclerView and container but without the measurement text
     * fails at the first check, so the message names heightMeasurementTextView and the two later
     * lookups never run.
     */
    public static WalletHomeRotationPillBinding bind(View rootView) {
        int id;
        missingId: {
            id = com.quanerex.android.multiwidget.widgets.WidgetIds.heightMeasurementTextView;
            AndesTextView measurementText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (measurementText == null) {
                break missingId;
            }

            id = com.quanerex.android.multiwidget.widgets.WidgetIds.wallet_home_recyclerView_rotation_pill;
            RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = com.quanerex.android.multiwidget.widgets.WidgetIds.wallet_home_rotation_pill_container;
            ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            return new WalletHomeRotationPillBinding(rootView, measurementText, recycler, container);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
