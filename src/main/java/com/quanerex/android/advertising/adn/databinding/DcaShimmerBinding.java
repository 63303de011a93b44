/*
 * Binds a vertical shimmer placeholder layout to typed references. The static bind method looks up
 * thirteen required views beneath a given root, in a fixed order: seven guidelines, the shimmer
 * frame and four placeholder views. It returns an immutable binding only if all are present, and
 * otherwise throws with the resource name of the first one missing. The binding exposes the root
 * through getRoot and the four vertical placeholder views as public final fields.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.everest_canvas.shimmer.CanvasShimmerFrameLayout;

/**
 * Built only by bind through the private constructor; its fields are final and never reassigned.
 */
public final class DcaShimmerBinding implements ViewBinding {

    /**
     * The view passed to bind and returned by getRoot; every lookup searched beneath it.
     */
    @NonNull
    public final View rootView;

    /**
     * Parameter order matches the lookup order in bind; the seven Guideline parameters are
     * interchangeable by type, so a reordering at the call site would compile yet mismatch the
     * guidelines.
     */
    private DcaShimmerBinding(
        @NonNull final View rootView,
        @NonNull final Guideline contentEndGuideline,
        @NonNull final Guideline contentStartGuideline,
        @NonNull final CanvasShimmerFrameLayout shimmerLayout,
        @NonNull final Guideline endLogoGuideline,
        @NonNull final Guideline endPictureGuideline,
        @NonNull final Guideline endTextGuideline,
        @NonNull final Guideline startLogoGuideline,
        @NonNull final Guideline startPictureGuideline,
        @NonNull final Guideline topPictureGuideline,
        @NonNull final View verticalCta,
        @NonNull final View verticalDescription,
        @NonNull final View verticalLogo,
        @NonNull final View verticalPicture
    ) {
        this.rootView = rootView;
        this.verticalCta = verticalCta;
        this.verticalDescription = verticalDescription;
        this.verticalLogo = verticalLogo;
        this.verticalPicture = verticalPicture;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * These four references are non-null on any instance, because bind returns only after finding
     * every view.
     */
    public final View verticalCta;
    public final View verticalDescription;
    public final View verticalLogo;
    public final View verticalPicture;

    @NonNull
    public static DcaShimmerBinding bind(@NonNull View rootView) {
        // A failed lookup leaves id set, so the exception can name the missing view.
        int id;
        // Breaking out of this block skips the return and reaches the throw, so a single null
        // lookup fails the whole bind.
        missingId: {
            // Steps run in this order and stop at the first absent view, so when several are
            // absent the earliest one here is the one reported; for example, if both the content
            // end and content start guidelines are missing, only the content end id is named.
            id = ResourceIds.advertising_adn_lib_componentGuideline_content_end;
            Guideline contentEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (contentEndGuideline == null) {
                break missingId;
            }

            id = ResourceIds.advertising_adn_lib_componentGuideline_content_start;
            Guideline contentStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (contentStartGuideline == null) {
                break missingId;
            }

            id = ResourceIds.advertising_adn_lib_component_shimmer;
            // A view under this id of a different class makes the cast throw ClassCastException,
            // which is separate from the missing-view NullPointerException below.
            CanvasShimmerFrameLayout shimmerLayout = (CanvasShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = ResourceIds.advertising_adn_lib_dca_shimmer_componentGuideline_end_logo;
            Guideline endLogoGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (endLogoGuideline == null) {
                break missingId;
            }

            id = ResourceIds.advertising_adn_lib_dca_shimmer_componentGuideline_end_picture;
            Guideline endPictureGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (endPictureGuideline == null) {
                break missingId;
            }

            id = ResourceIds.advertising_adn_lib_dca_shimmer_componentGuideline_end_text;
            Guideline endTextGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (endTextGuideline == null) {
                break missingId;
            }

            id = ResourceIds.advertising_adn_lib_dca_shimmer_componentGuideline_start_logo;
            Guideline startLogoGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startLogoGuideline == null) {
                break missingId;
            }

            id = ResourceIds.advertising_adn_lib_dca_shimmer_componentGuideline_start_picture;
            Guideline startPictureGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startPictureGuideline == null) {
                break missingId;
            }

            id = ResourceIds.advertising_adn_lib_dca_shimmer_componentGuideline_top_picture;
            Guideline topPictureGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (topPictureGuideline == null) {
                break missingId;
            }

            // The four vertical placeholder views are taken as plain View, so any view class under
            // these ids is accepted and only their presence is checked.
            id = ResourceIds.advertising_adn_lib_dca_vertical_cta;
            View verticalCta = ViewBindings.findChildViewById(rootView, id);
            if (verticalCta == null) {
                break missingId;
            }

            id = ResourceIds.advertising_adn_lib_dca_vertical_description;
            View verticalDescription = ViewBindings.findChildViewById(rootView, id);
            if (verticalDescription == null) {
                break missingId;
            }

            id = ResourceIds.advertising_adn_lib_dca_vertical_logo;
            View verticalLogo = ViewBindings.findChildViewById(rootView, id);
            if (verticalLogo == null) {
                break missingId;
            }

            id = ResourceIds.advertising_adn_lib_dca_vertical_picture;
            View verticalPicture = ViewBindings.findChildViewById(rootView, id);
            if (verticalPicture == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups returned non-null; arguments must stay in
            // constructor order.
            return new DcaShimmerBinding(rootView, contentEndGuideline, contentStartGuideline,
                shimmerLayout, endLogoGuideline, endPictureGuideline, endTextGuideline,
                startLogoGuideline, startPictureGuideline, topPictureGuideline, verticalCta,
                verticalDescription, verticalLogo, verticalPicture);
        }
        // Resolves the id left by the failed step to its resource name and raises it as a
        // NullPointerException message, so logs show which view is absent rather than a numeric
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
