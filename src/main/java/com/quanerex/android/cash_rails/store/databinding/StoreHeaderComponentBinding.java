/*
 * Binds the store header layout to typed references for its labels, badge, image, divider, rating
 * view and containers. inflate creates the layout unattached and passes the root to bind. bind
 * fetches eleven child views by ID, one after another, and the nesting means each lookup runs only
 * if the one before it succeeded. If all are present, the views go through the private constructor
 * into final public fields. The first absent ID ends the chain in a NullPointerException that
 * names that ID, and getRoot exposes the root ConstraintLayout for the caller to attach.
 */
package com.quanerex.android.cash_rails.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.cash_rails.store.LayoutIds;
import com.quanerex.android.cash_rails.store.ViewIds;
import com.quanerex.android.cash_rails.store.detail.presentation.components.rating.RatingComponent;
import com.quanerex.android.cash_rails.ui_component.label.LabelComponent;

/**
 * Holds one field per view the caller reads, plus the root. Every field is assigned once in the
 * constructor and is non-null, because bind builds an instance only after every lookup succeeds.
 */
public final class StoreHeaderComponentBinding implements ViewBinding {
    public final LabelComponent addressLabel;
    public final AndesBadgePill highlightedBadge;
    public final ConstraintLayout rootView;
    public final LinearLayout storeInfoContainer;
    public final LabelComponent storeNameLabel;
    public final RatingComponent ratingComponent;
    public final LinearLayout operationInfo;
    public final LinearLayout storeInformationContainer;
    public final ImageView storeImage;
    public final View divider;

    /**
     * The parameters follow the order in which bind finds the views, with the root first. Callers
     * of this constructor must keep that order, since several parameters share a type and a swap
     * would still compile.
     */
    private StoreHeaderComponentBinding(ConstraintLayout constraintLayout, LabelComponent labelComponent, AndesBadgePill andesBadgePill, ConstraintLayout constraintLayout2, View view, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, RatingComponent ratingComponent, LinearLayout linearLayout3, LabelComponent labelComponent2) {
        this.rootView = constraintLayout;
        this.addressLabel = labelComponent;
        this.highlightedBadge = andesBadgePill;
        this.divider = view;
        this.storeImage = imageView;
        this.storeInformationContainer = linearLayout;
        this.operationInfo = linearLayout2;
        this.ratingComponent = ratingComponent;
        this.storeInfoContainer = linearLayout3;
        this.storeNameLabel = labelComponent2;
    }

    public static StoreHeaderComponentBinding bind(View view) {
        // i is overwritten before each lookup, so whenever a lookup returns null, i still holds
        // that view's ID for the exception message. For example, if everything up to the image is
        // found but ll_store_information_container is missing, the message names that container.
        int i = ViewIds.address_header;
        LabelComponent labelComponent = (LabelComponent) ViewBindings.findChildViewById(view, i);
        if (labelComponent != null) {
            i = ViewIds.andes_badge_pill_highlighted_store;
            AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, i);
            if (andesBadgePill != null) {
                i = ViewIds.container_store_name_and_rating;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = ViewIds.divider_header;
                    // No cast is applied here, so any view type with this ID satisfies the check;
                    // only its presence is required.
                    View dividerView = ViewBindings.findChildViewById(view, i);
                    if (dividerView != null) {
                        i = ViewIds.fl_highlighted_badge_container;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (frameLayout != null) {
                            i = ViewIds.image_header;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = ViewIds.ll_store_information_container;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = ViewIds.operation_info_header;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = ViewIds.rating_header;
                                        // The cast fails with a ClassCastException, not the
                                        // NullPointerException below, if a view with this ID
                                        // exists but is not a RatingComponent. The same holds for
                                        // every cast lookup in this chain.
                                        RatingComponent ratingComponent = (RatingComponent) ViewBindings.findChildViewById(view, i);
                                        if (ratingComponent != null) {
                                            i = ViewIds.store_info_header;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout3 != null) {
                                                i = ViewIds.store_name_header;
                                                LabelComponent labelComponent2 = (LabelComponent) ViewBindings.findChildViewById(view, i);
                                                if (labelComponent2 != null) {
                                                    // The root view is cast to ConstraintLayout, so the
                                                    // layout passed to bind must have one at its top.
                                                    return new StoreHeaderComponentBinding((ConstraintLayout) view, labelComponent, andesBadgePill, constraintLayout, dividerView, frameLayout, imageView, linearLayout, linearLayout2, ratingComponent, linearLayout3, labelComponent2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches this line only when some lookup returned null. The message joins the
        // fixed prefix with the full resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StoreHeaderComponentBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with no parent and attachToRoot false returns the root detached, so the caller
        // must add getRoot() to a parent.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_store_header_component, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
