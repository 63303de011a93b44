/*
 * Binds an inflated layout that holds a pick-up view and a skeleton rectangle, checking both
 * children in order and storing them with the root so callers reach them without repeated lookups.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.vsp.ui.skeleton.SkeletonRectangleView;
import com.quanerex.android.mlbusinesscomponents.components.pickup.PickUpView;

public final class MultipleDescriptionBinding implements ViewBinding {

    public final View root;
    public final PickUpView multipleDescriptionView;
    public final SkeletonRectangleView skeleton;

    private MultipleDescriptionBinding(View root, PickUpView multipleDescriptionView, SkeletonRectangleView skeleton) {
        this.root = root;
        this.multipleDescriptionView = multipleDescriptionView;
        this.skeleton = skeleton;
    }

    /**
     * Lookups run in a fixed order and stop at the first absent child, so when both children are
     * missing the exception names only the multiple-description id.
     */
    public static MultipleDescriptionBinding bind(View view) {
        int id = PayersViewIds.multipleDescriptionView;
        PickUpView pickUpView = (PickUpView) ViewBindings.findChildViewById(view, id);
        if (pickUpView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The id variable is reused so that each exception message reports the id of the lookup
        // that has just failed.
        id = PayersViewIds.skeleton_view;
        SkeletonRectangleView skeleton = (SkeletonRectangleView) ViewBindings.findChildViewById(view, id);
        if (skeleton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new MultipleDescriptionBinding(view, pickUpView, skeleton);
    }

    @Override
    public View getRoot() { return root; }
}
