/*
 * Maps the step layout's child views onto typed fields: an action button, a shimmer container and
 * main image, a title, a subtitle and a success icon. bind walks seven child ids in a fixed order,
 * including a warning icon, and creates the binding only if every one resolves. inflate is a
 * shortcut that builds the layout detached and then calls bind. The root ConstraintLayout is kept
 * for getRoot, which is how a host attaches the step to the screen.
 */
package com.quanerex.android.nfcpayments.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.nfcpayments.flows.LayoutIds;
import com.quanerex.android.nfcpayments.flows.ViewIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class StepConstraintBinding implements ViewBinding {
    public final AndesButton actionButton;
    public final ShimmerFrameLayout mainImageShimmer;
    public final AppCompatImageView mainImage;
    public final ConstraintLayout rootView;
    public final AndesTextView subtitle;
    public final AppCompatImageView successIcon;
    public final AndesTextView title;

    /**
     * Callable only from bind, so each argument has already passed its null check. The argument
     * order must match the order in which bind passes the views.
     */
    private StepConstraintBinding(ConstraintLayout constraintLayout, AndesButton andesButton, ShimmerFrameLayout shimmerFrameLayout, AppCompatImageView appCompatImageView, AndesTextView andesTextView, AppCompatImageView appCompatImageView2, AndesTextView andesTextView2, AppCompatImageView appCompatImageView3) {
        this.rootView = constraintLayout;
        this.actionButton = andesButton;
        this.mainImageShimmer = shimmerFrameLayout;
        this.mainImage = appCompatImageView;
        this.subtitle = andesTextView;
        this.successIcon = appCompatImageView2;
        this.title = andesTextView2;
    }

    /**
     * Each nested check guards the next lookup, and id always holds the id most recently searched.
     * If the success icon is missing, id is ViewIds.successIconImageView when control reaches the
     * throw below.
     */
    public static StepConstraintBinding bind(View view) {
        int id = ViewIds.actionButton;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = ViewIds.mainImageShimmer;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
            if (shimmerFrameLayout != null) {
                // The field mainImage comes from the mainImageView id, and title and subtitle come
                // from titleTextView and subtitleTextView, so searching a layout by field name
                // will not find these resources.
                id = ViewIds.mainImageView;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (appCompatImageView != null) {
                    id = ViewIds.subtitleTextView;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        id = ViewIds.successIconImageView;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (appCompatImageView2 != null) {
                            id = ViewIds.titleTextView;
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView2 != null) {
                                id = ViewIds.warningIconImageView;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (appCompatImageView3 != null) {
                                    // Casting the view passed in assumes the layout root is a
                                    // ConstraintLayout; any other root throws ClassCastException
                                    // here.
                                    return new StepConstraintBinding((ConstraintLayout) view, andesButton, shimmerFrameLayout, appCompatImageView, andesTextView, appCompatImageView2, andesTextView2, appCompatImageView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup, with id naming the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static StepConstraintBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached; the caller places getRoot into its own
        // hierarchy.
        return bind(layoutInflater.inflate(LayoutIds.nfcpayments_flows_step_constraint, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
