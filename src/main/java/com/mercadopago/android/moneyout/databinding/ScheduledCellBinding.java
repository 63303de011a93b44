/*
 * Gives typed access to a scheduled cell layout. It holds an alert icon, four text views, an inner
 * `LinearLayout` and an inner `ConstraintLayout` container. `bind` checks seven children in
 * sequence and builds the holder only once all seven exist. `inflate` creates the tree without a
 * parent and delegates to `bind`. The outer view passed to `bind` becomes `root`, which is a
 * different object from the inner container.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class ScheduledCellBinding implements ViewBinding {
    public final ImageView alertIcon;
    /**
     * Typed as `AndesTextView`, not a `Button`, so any click handling is set on a text view.
     */
    public final AndesTextView button;
    /**
     * An inner `LinearLayout` found under `scheduled_cell`, not the root itself.
     */
    public final LinearLayout cell;
    public final AndesTextView date;
    public final AndesTextView informationMessage;
    /**
     * The view handed to `bind`. The `scheduled_container` child is a separate `ConstraintLayout`
     * that reaches the constructor as its fifth argument.
     */
    public final ConstraintLayout root;
    public final AndesTextView title;

    /**
     * The first and fifth parameters are both `ConstraintLayout`: the root comes first and the
     * inner container fifth. Swapping them would compile but would make `root` point at the inner
     * view.
     */
    private ScheduledCellBinding(ConstraintLayout constraintLayout, ImageView imageView, AndesTextView andesTextView, LinearLayout linearLayout, ConstraintLayout constraintLayout2, AndesTextView andesTextView2, AndesTextView andesTextView3, AndesTextView andesTextView4) {
        this.root = constraintLayout;
        this.alertIcon = imageView;
        this.button = andesTextView;
        this.cell = linearLayout;
        this.date = andesTextView2;
        this.informationMessage = andesTextView3;
        this.title = andesTextView4;
    }

    /**
     * `i` is set before each lookup. If `scheduled_date` is absent, the first four lookups succeed
     * and the exception names `scheduled_date`.
     */
    public static ScheduledCellBinding bind(View view) {
        int i = ViewIds.scheduled_alert;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.scheduled_button;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                i = ViewIds.scheduled_cell;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = ViewIds.scheduled_container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        i = ViewIds.scheduled_date;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView2 != null) {
                            i = ViewIds.scheduled_information_message;
                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView3 != null) {
                                i = ViewIds.scheduled_title;
                                AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView4 != null) {
                                    // The root cast runs only after all seven children are found.
                                    // A root of another type then throws `ClassCastException`.
                                    return new ScheduledCellBinding((ConstraintLayout) view, imageView, andesTextView, linearLayout, constraintLayout, andesTextView2, andesTextView3, andesTextView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any nested check fails; `i` holds the failing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ScheduledCellBinding inflate(LayoutInflater layoutInflater) {
        // Inflated detached; the caller adds `getRoot()` to its parent.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_transfercheckout_scheduled_cell, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
