/*
 * Binds the discount group layout: a FrameLayout root, a ConstraintLayout container, a guideline
 * View and three DiscountGroupPillView pills. bind looks the children up in the order container,
 * guideline, pill one, pill three, pill two. It stops at the first missing one with a
 * NullPointerException that names its id. The root is cast only in the final return. inflate
 * inflates the layout with no parent and passes it to bind.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.R;
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill.DiscountGroupPillView;

/**
 * Binds discount group view.
 */
public final class DetailDiscountGroupBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ConstraintLayout groupContainer;

    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View guideline;

    @NonNull
    public final DiscountGroupPillView pillOne;

    @NonNull
    public final DiscountGroupPillView pillThree;

    @NonNull
    public final DiscountGroupPillView pillTwo;

    /**
     * Arguments come in the order pill one, pill three, pill two, matching the lookup order in
     * bind; since the three pills share a type, swapping them at a call site would compile and
     * silently swap the fields.
     */
    private DetailDiscountGroupBinding(@NonNull final FrameLayout root,
                                       @NonNull final ConstraintLayout groupContainer,
                                       @NonNull final View guideline,
                                       @NonNull final DiscountGroupPillView pillOne,
                                       @NonNull final DiscountGroupPillView pillThree,
                                       @NonNull final DiscountGroupPillView pillTwo) {
        this.root = root;
        this.groupContainer = groupContainer;
        this.guideline = guideline;
        this.pillOne = pillOne;
        this.pillThree = pillThree;
        this.pillTwo = pillTwo;
    }

    @NonNull
    public static DetailDiscountGroupBinding bind(@NonNull final View view) {
        // id is overwritten before each lookup so that, after a failure, it names the child that
        // returned null.
        int id = PayersViewIds.discounts_payers_detail_discount_group_container;
        ConstraintLayout groupContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);

        if (groupContainer != null) {

            id = PayersViewIds.discounts_payers_detail_discount_group_guideline;
            View guideline = ViewBindings.findChildViewById(view, id);

            if (guideline != null) {

                id = PayersViewIds.discounts_payers_detail_discount_group_pill_one;
                DiscountGroupPillView pillOne = (DiscountGroupPillView) ViewBindings.findChildViewById(view, id);

                if (pillOne != null) {

                    // Pill three is looked up before pill two, so if both are missing the error
                    // names pill three's id.
                    id = PayersViewIds.discounts_payers_detail_discount_group_pill_three;
                    DiscountGroupPillView pillThree = (DiscountGroupPillView) ViewBindings.findChildViewById(view, id);

                    if (pillThree != null) {

                        id = PayersViewIds.discounts_payers_detail_discount_group_pill_two;
                        DiscountGroupPillView pillTwo = (DiscountGroupPillView) ViewBindings.findChildViewById(view, id);

                        if (pillTwo != null) {
                            // The root cast comes last, so a root that is not a FrameLayout throws
                            // ClassCastException only after all five children were found.
                            return new DetailDiscountGroupBinding((FrameLayout) view, groupContainer, guideline, pillOne, pillThree, pillTwo);
                        }
                    }
                }
            }
        }

        // Reached only on a null lookup; getResourceName converts the id still held in id into the
        // name shown in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DetailDiscountGroupBinding inflate(@NonNull final LayoutInflater inflater) {
        // Detached inflation, so the caller must place the returned root in a hierarchy.
        View view = inflater.inflate(R.layout.discounts_payers_detail_discount_group, null, false);
        return bind(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
