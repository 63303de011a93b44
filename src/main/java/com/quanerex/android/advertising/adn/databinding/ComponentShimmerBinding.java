/*
 * Binds a shimmer placeholder layout to typed references. The static bind method looks up nine
 * required views beneath a given root, by resource id and in a fixed order. If all are found it
 * wraps them in an immutable binding; otherwise it throws and names the first id it could not
 * find. Callers read the root through getRoot and five placeholder views through public final
 * fields. The shimmer frame, the guideline and the two spaces must also be present, or bind fails.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.everest_canvas.shimmer.CanvasShimmerFrameLayout;

/**
 * Immutable holder: every field is final and set once by the private constructor, so the only way
 * to get an instance is through bind.
 */
public final class ComponentShimmerBinding implements ViewBinding {

    /**
     * The exact view passed to bind, returned unchanged by getRoot; all lookups in bind were made
     * beneath it.
     */
    @NonNull
    public final View rootView;

    /**
     * Private so that only bind can build an instance, and only after all nine lookups succeed;
     * the parameter order mirrors the lookup order in bind.
     */
    private ComponentShimmerBinding(
        @NonNull final View rootView,
        @NonNull final CanvasShimmerFrameLayout shimmerLayout,
        @NonNull final Guideline startLogoGuideline,
        @NonNull final Space space1,
        @NonNull final Space space2,
        @NonNull final View viewComponentPlaceholderFirstImage,
        @NonNull final View viewEcomponentPlaceholderTextFirst,
        @NonNull final View viewEcomponentPlaceholderTextSecond,
        @NonNull final View viewEcomponentPlaceholderTitle,
        @NonNull final View viewImagePlaceholder
    ) {
        this.rootView = rootView;
        this.placeholderFirstImage = viewComponentPlaceholderFirstImage;
        this.placeholderTextFirst = viewEcomponentPlaceholderTextFirst;
        this.placeholderTextSecond = viewEcomponentPlaceholderTextSecond;
        this.placeholderTitle = viewEcomponentPlaceholderTitle;
        this.imagePlaceholder = viewImagePlaceholder;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Never null on a constructed binding, because bind returns only when every lookup found a
     * view.
     */
    public final View placeholderFirstImage;
    public final View placeholderTextFirst;
    public final View placeholderTextSecond;
    public final View placeholderTitle;
    public final View imagePlaceholder;

    @NonNull
    public static ComponentShimmerBinding bind(@NonNull View rootView) {
        // A failed lookup leaves id set, so the exception can name the missing view.
        int id;
        // Any break jumps past the return to the throw below, so the throw runs only when some
        // lookup came back null.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so the message names the
            // earliest absent view; for example, with both space_1 and space_2 absent it names
            // space_1 and never looks up space_2.
            id = ResourceIds.advertising_adn_lib_component_shimmer;
            // If a view with this id exists but is not a CanvasShimmerFrameLayout, the cast throws
            // ClassCastException instead of the NullPointerException below.
            CanvasShimmerFrameLayout shimmerLayout = (CanvasShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = ResourceIds.guideline_start_logo;
            Guideline startLogoGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startLogoGuideline == null) {
                break missingId;
            }

            id = ResourceIds.space_1;
            Space space1 = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space1 == null) {
                break missingId;
            }

            id = ResourceIds.space_2;
            Space space2 = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space2 == null) {
                break missingId;
            }

            id = ResourceIds.view_component_placeholder_first_image;
            View viewComponentPlaceholderFirstImage = ViewBindings.findChildViewById(rootView, id);
            if (viewComponentPlaceholderFirstImage == null) {
                break missingId;
            }

            id = ResourceIds.view_ecomponent_placeholder_text_first;
            View viewEcomponentPlaceholderTextFirst = ViewBindings.findChildViewById(rootView, id);
            if (viewEcomponentPlaceholderTextFirst == null) {
                break missingId;
            }

            id = ResourceIds.view_ecomponent_placeholder_text_second;
            View viewEcomponentPlaceholderTextSecond = ViewBindings.findChildViewById(rootView, id);
            if (viewEcomponentPlaceholderTextSecond == null) {
                break missingId;
            }

            id = ResourceIds.view_ecomponent_placeholder_title;
            View viewEcomponentPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewEcomponentPlaceholderTitle == null) {
                break missingId;
            }

            id = ResourceIds.view_image_placeholder;
            View viewImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewImagePlaceholder == null) {
                break missingId;
            }

            return new ComponentShimmerBinding(rootView, shimmerLayout, startLogoGuideline, space1,
                space2, viewComponentPlaceholderFirstImage, viewEcomponentPlaceholderTextFirst,
                viewEcomponentPlaceholderTextSecond, viewEcomponentPlaceholderTitle,
                viewImagePlaceholder);
        }
        // Turns the numeric id left by the failed step into its resource name, so the message is
        // readable rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Absence of any required view is reported as a NullPointerException carrying that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
