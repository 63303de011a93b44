/*
 * Binds the accordion group layout. bind looks up six required child views by id in a fixed order,
 * and it builds the holder of root, divider, image, list and title only when all six are found.
 * inflate creates the layout detached from any parent and hands it to bind. Callers reach the
 * children through the public final fields and the top view through getRoot.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class AccordionGroupBinding implements ViewBinding {
    /**
     * Root view passed to bind and cast to ConstraintLayout; getRoot returns this same object.
     */
    public final ConstraintLayout rootView;
    public final View divider;
    public final CanvasImageView image;
    public final RecyclerView list;
    public final AndesTextView title;

    /**
     * Private, so instances only come from bind, which has already checked that every child
     * argument is non-null.
     */
    private AccordionGroupBinding(ConstraintLayout constraintLayout, ConstraintLayout container, View view, Guideline guideline, CanvasImageView canvasImageView, RecyclerView recyclerView, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.divider = view;
        this.image = canvasImageView;
        this.list = recyclerView;
        this.title = andesTextView;
    }

    /**
     * Each lookup first stores its id in i, so when a lookup returns null the nested checks fall
     * through to the throw with i still holding that id. For example, if the guideline is absent,
     * i ends as the guideline id and the message names that resource; the image, list and title
     * are never looked up.
     */
    public static AccordionGroupBinding bind(View view) {
        int i = BillPaymentsViewIds.billpayments_accordion_group_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = BillPaymentsViewIds.billpayments_accordion_group_divider;
            View dividerView = ViewBindings.findChildViewById(view, i);
            if (dividerView != null) {
                i = BillPaymentsViewIds.billpayments_accordion_group_guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline != null) {
                    i = BillPaymentsViewIds.billpayments_accordion_group_image;
                    CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                    if (canvasImageView != null) {
                        i = BillPaymentsViewIds.billpayments_accordion_group_list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = BillPaymentsViewIds.billpayments_accordion_group_title;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView != null) {
                                // The root cast happens only after all six lookups succeed, so a
                                // root of another type passes the lookups and then fails here with
                                // ClassCastException.
                                return new AccordionGroupBinding((ConstraintLayout) view, constraintLayout, dividerView, guideline, canvasImageView, recyclerView, andesTextView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns i into its package-qualified resource name for the message, and it
        // throws Resources.NotFoundException if the id has no resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AccordionGroupBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the inflated root itself, unattached, so
        // the caller decides where to add it.
        View inflate = layoutInflater.inflate(LayoutIds.billpayments_accordion_group, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
