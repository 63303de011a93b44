/*
 * Binds the linear buttons row layout, rooted in a ConstraintLayout, to typed fields for its
 * badges, images, shimmer layers, pulse view and label. bind walks ten child IDs in a fixed nested
 * order and constructs the binding only after every one of them resolves. The first missing ID
 * ends the walk and is named in the thrown exception. inflate creates the row without a parent and
 * then runs the same check, so both entry paths give the same guarantee. The fields are public and
 * final, so callers read the views directly and nothing is reassigned after construction.
 */
package com.quanerex.android.cardscomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeDot;
import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cardscomponents.CardsComponentsIds;
import com.quanerex.android.cardscomponents.CardsComponentsLayouts;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class LinearButtonsRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesBadgeDot bpDotOff;
    public final AndesBadgeIconPill bpStatus;
    public final ConstraintLayout constraintShortcuts;
    public final ImageView ivBackgroundLinearButton;
    public final ImageView ivRemoteImage;
    public final ShimmerFrameLayout shimmerLinearButtons;
    /**
     * Typed as a plain View, so the pulse lookup is not cast and any view class under that ID is
     * accepted.
     */
    public final View shorcutPulse;
    public final ShimmerFrameLayout skeletonLinearButtons;
    public final AndesTextView tvButtonActionLabel;

    /**
     * Private, so an instance exists only after bind has found every child; the constructor itself
     * checks nothing.
     */
    private LinearButtonsRowBinding(
            ConstraintLayout constraintLayout,
            AndesBadgeDot andesBadgeDot,
            AndesBadgeIconPill andesBadgeIconPill,
            ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3,
            ImageView imageView,
            ImageView imageView2,
            ShimmerFrameLayout shimmerFrameLayout,
            View view,
            ShimmerFrameLayout shimmerFrameLayout2,
            AndesTextView andesTextView,
            ImageView imageView3
    ) {
        this.rootView = constraintLayout;
        this.bpDotOff = andesBadgeDot;
        this.bpStatus = andesBadgeIconPill;
        this.constraintShortcuts = constraintLayout2;
        this.ivBackgroundLinearButton = imageView;
        this.ivRemoteImage = imageView2;
        this.shimmerLinearButtons = shimmerFrameLayout;
        this.shorcutPulse = view;
        this.skeletonLinearButtons = shimmerFrameLayout2;
        this.tvButtonActionLabel = andesTextView;
    }

    public static LinearButtonsRowBinding bind(View view) {
        // i is updated before each lookup so the throw names the failing ID; for example, if every
        // view through skeletonLinearButtons resolves but tvButtonActionLabel does not, i holds
        // the label ID when the exception is built.
        int i = CardsComponentsIds.bpDotOff;
        AndesBadgeDot andesBadgeDot = (AndesBadgeDot) ViewBindings.findChildViewById(view, i);
        if (andesBadgeDot != null) {
            i = CardsComponentsIds.bpStatus;
            AndesBadgeIconPill andesBadgeIconPill = (AndesBadgeIconPill) ViewBindings.findChildViewById(view, i);
            if (andesBadgeIconPill != null) {
                // The root is cast only here, after both badge lookups, so a root that is not a
                // ConstraintLayout fails with ClassCastException once the two badges have been
                // found.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = CardsComponentsIds.constraint_shortcuts;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout2 != null) {
                    i = CardsComponentsIds.ivBackgroundLinearButton;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = CardsComponentsIds.ivRemoteImage;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = CardsComponentsIds.shimmerLinearButtons;
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                            if (shimmerFrameLayout != null) {
                                i = CardsComponentsIds.shorcutPulse;
                                // Any view under this ID passes, since nothing narrows its type.
                                View pulseView = ViewBindings.findChildViewById(view, i);
                                if (pulseView != null) {
                                    i = CardsComponentsIds.skeletonLinearButtons;
                                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                                    if (shimmerFrameLayout2 != null) {
                                        i = CardsComponentsIds.tvButtonActionLabel;
                                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                        if (andesTextView != null) {
                                            i = CardsComponentsIds.viewSkeletonLinearButtonsTitle;
                                            // This last lookup, for the skeleton title image, also
                                            // gates construction: if it is missing, the row is not
                                            // bound even though all the earlier views were found.
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView3 != null) {
                                                return new LinearButtonsRowBinding(constraintLayout, andesBadgeDot, andesBadgeIconPill, constraintLayout, constraintLayout2, imageView, imageView2, shimmerFrameLayout, pulseView, shimmerFrameLayout2, andesTextView, imageView3);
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
        // The exception is unchecked, so a layout missing any of the ten IDs fails at bind time
        // rather than later, when a field would be read.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LinearButtonsRowBinding inflate(LayoutInflater layoutInflater) {
        // Inflated detached with no parent, so the caller must attach getRoot itself.
        View inflate = layoutInflater.inflate(CardsComponentsLayouts.cards_components_linear_buttons_row, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        // The same ConstraintLayout object that bind received as its view.
        return rootView;
    }
}
