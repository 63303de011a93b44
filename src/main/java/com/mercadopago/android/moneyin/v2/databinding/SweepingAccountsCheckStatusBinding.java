/*
 * Binds the status check screen: a container, an animation view, title and subtitle texts, a
 * loading screen and an error view container. bind looks up six children in order and builds the
 * holder only if all are found; otherwise it throws, naming the first missing id. inflate creates
 * the layout with no parent and passes its root to bind.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class SweepingAccountsCheckStatusBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Bound from cl_check_status_container, a child distinct from rootView even though both are
     * ConstraintLayouts.
     */
    public final ConstraintLayout checkStatusContainer;

    public final FrameLayout errorViewProcessing;

    /**
     * Typed as CanvasAnimationView and looked up under sa_check_status_image.
     */
    public final CanvasAnimationView statusImage;

    /**
     * Bound from sa_check_status_loading.
     */
    public final LoadingScreen statusLoading;

    public final AndesTextView statusSubtitle;

    public final AndesTextView statusTitle;

    private SweepingAccountsCheckStatusBinding(
            ConstraintLayout rootView,
            ConstraintLayout checkStatusContainer,
            FrameLayout errorViewProcessing,
            CanvasAnimationView statusImage,
            LoadingScreen statusLoading,
            AndesTextView statusSubtitle,
            AndesTextView statusTitle) {
        this.rootView = rootView;
        this.checkStatusContainer = checkStatusContainer;
        this.errorViewProcessing = errorViewProcessing;
        this.statusImage = statusImage;
        this.statusLoading = statusLoading;
        this.statusSubtitle = statusSubtitle;
        this.statusTitle = statusTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookup order is container, error view, image, loading, subtitle, title; the first null ends
     * the search.
     */
    public static SweepingAccountsCheckStatusBinding bind(View rootView) {
        // id always holds the id of the current lookup, so the shared throw after the nesting
        // reports the right one.
        int id = MoneyInViewIds.cl_check_status_container;
        ConstraintLayout checkStatusContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (checkStatusContainer != null) {
            id = MoneyInViewIds.error_view_processing;
            FrameLayout errorViewProcessing = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorViewProcessing != null) {
                id = MoneyInViewIds.sa_check_status_image;
                CanvasAnimationView statusImage = (CanvasAnimationView) ViewBindings.findChildViewById(rootView, id);
                if (statusImage != null) {
                    id = MoneyInViewIds.sa_check_status_loading;
                    LoadingScreen statusLoading = (LoadingScreen) ViewBindings.findChildViewById(rootView, id);
                    if (statusLoading != null) {
                        id = MoneyInViewIds.sa_check_status_subtitle;
                        AndesTextView statusSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (statusSubtitle != null) {
                            id = MoneyInViewIds.sa_check_status_title;
                            AndesTextView statusTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (statusTitle != null) {
                                // All six children were found; the root cast to ConstraintLayout
                                // throws ClassCastException for any other root type.
                                return new SweepingAccountsCheckStatusBinding(
                                        (ConstraintLayout) rootView,
                                        checkStatusContainer,
                                        errorViewProcessing,
                                        statusImage,
                                        statusLoading,
                                        statusSubtitle,
                                        statusTitle);
                            }
                        }
                    }
                }
            }
        }
        // Example: with the container, error view and image present but sa_check_status_loading
        // absent, id is MoneyInViewIds.sa_check_status_loading, and subtitle and title are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the returned root is detached until the caller attaches it.
     */
    public static SweepingAccountsCheckStatusBinding inflate(LayoutInflater inflater) {
        return bind(
                inflater.inflate(
                        LayoutIds.moneyin_v2_fragment_sweeping_accounts_check_status,
                        null,
                        false));
    }
}
