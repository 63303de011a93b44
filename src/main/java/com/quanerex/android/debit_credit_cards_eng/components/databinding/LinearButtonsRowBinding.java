/*
 * Binds the linear buttons row layout. bind looks up each required child of an inflated root by id
 * and throws at the first one absent, naming its resource; otherwise it wraps the found views in
 * final fields. inflate builds the layout with no parent and hands it to bind, and getRoot returns
 * the root ConstraintLayout. The root is cast rather than looked up, so a root of another type
 * fails with ClassCastException partway through bind.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeDot;
import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class LinearButtonsRowBinding implements ViewBinding {
    public final AndesBadgeDot dotBadge;
    public final ImageView ivBackgroundLinearButton;
    public final ImageView ivRemoteImage;
    public final ConstraintLayout rootLayout;
    /**
     * Holds the root view itself, the same object as rootLayout, not the constraint_shortcuts
     * child.
     */
    public final ConstraintLayout rootContainer;
    public final AndesBadgeIconPill statusPill;
    public final ShimmerFrameLayout shimmerLinearButtons;
    /**
     * Typed as a plain View, so whatever view type carries the shorcutPulse id is accepted.
     */
    public final View shortcutPulse;
    public final ShimmerFrameLayout skeletonLinearButtons;
    public final TextView tvButtonActionLabel;

    /**
     * Takes twelve views but keeps ten. The fifth argument, which is the constraint_shortcuts
     * layout in bind, and the last one, the skeleton title image, are only required to exist and
     * are not stored.
     */
    private LinearButtonsRowBinding(ConstraintLayout constraintLayout, AndesBadgeDot andesBadgeDot, AndesBadgeIconPill andesBadgeIconPill, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, ShimmerFrameLayout shimmerFrameLayout, View view, ShimmerFrameLayout shimmerFrameLayout2, TextView textView, ImageView imageView3) {
        this.rootLayout = constraintLayout;
        this.dotBadge = andesBadgeDot;
        this.statusPill = andesBadgeIconPill;
        this.rootContainer = constraintLayout2;
        this.ivBackgroundLinearButton = imageView;
        this.ivRemoteImage = imageView2;
        this.shimmerLinearButtons = shimmerFrameLayout;
        this.shortcutPulse = view;
        this.skeletonLinearButtons = shimmerFrameLayout2;
        this.tvButtonActionLabel = textView;
    }

    public static LinearButtonsRowBinding bind(View rootView) {
        // i is set to each id just before its lookup, so when a lookup returns null the exception
        // below names exactly that view.
        int i = ViewIds.bpDotOff;
        // findChildViewById returns null when no child matches the id, which sends control to the
        // exception. A match of the wrong type fails the cast instead.
        AndesBadgeDot andesBadgeDot = (AndesBadgeDot) ViewBindings.findChildViewById(rootView, i);
        if (andesBadgeDot != null) {
            i = ViewIds.bpStatus;
            AndesBadgeIconPill andesBadgeIconPill = (AndesBadgeIconPill) ViewBindings.findChildViewById(rootView, i);
            if (andesBadgeIconPill != null) {
                // The root is cast, not searched for, and it later fills both rootLayout and
                // rootContainer.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                // This layout must be present for bind to succeed, but the binding keeps no
                // reference to it.
                i = ViewIds.constraint_shortcuts;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (constraintLayout2 != null) {
                    i = ViewIds.ivBackgroundLinearButton;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (imageView != null) {
                        i = ViewIds.ivRemoteImage;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (imageView2 != null) {
                            i = ViewIds.shimmerLinearButtons;
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, i);
                            if (shimmerFrameLayout != null) {
                                // The id is spelled shorcutPulse and is read as a plain View with
                                // no cast.
                                i = ViewIds.shorcutPulse;
                                View pulseView = ViewBindings.findChildViewById(rootView, i);
                                if (pulseView != null) {
                                    i = ViewIds.skeletonLinearButtons;
                                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (shimmerFrameLayout2 != null) {
                                        i = ViewIds.tvButtonActionLabel;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView != null) {
                                            // This image is checked only for presence and is
                                            // passed as the last constructor argument, which no
                                            // field stores.
                                            i = ViewIds.viewSkeletonLinearButtonsTitle;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                            if (imageView3 != null) {
                                                // The root is passed in both the first and the
                                                // fourth positions, so rootLayout and rootContainer
                                                // end up as the same object.
                                                return new LinearButtonsRowBinding(constraintLayout, andesBadgeDot, andesBadgeIconPill, constraintLayout, constraintLayout2, imageView, imageView2, shimmerFrameLayout, pulseView, shimmerFrameLayout2, textView, imageView3);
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
        // Reached from any failed check. For example, if ivRemoteImage is missing, i still holds
        // that id here, and getResourceName turns it into a package:type/name string for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static LinearButtonsRowBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and attachToRoot false, so the view is detached and its root
        // layout params are not resolved; the caller must add getRoot() to a hierarchy.
        View inflate = layoutInflater.inflate(LayoutIds.debit_credit_cards_eng_components_linear_buttons_row, (ViewGroup) null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        // Returns the cast root, the same view that bind received.
        return this.rootLayout;
    }
}
