/*
 * Binds a shimmer skeleton for a header section with four placeholder views: a left image, a main
 * label, a navigation mark and a pill. bind looks them up in order under the given root, throws
 * with the first missing ID, and then casts the root to ShimmerFrameLayout.
 * DiscountsPayersListHeaderBinding uses bind on its skeleton child, so this class's lookups also
 * decide whether that header binds. inflate offers the same binding from a freshly inflated,
 * detached layout.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class HeaderSectionSkeletonBinding implements ViewBinding {

    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * The placeholders are plain Views, so the lookups only check that they exist and never cast
     * them.
     */
    @NonNull
    public final View leftImage;

    @NonNull
    public final View mainLabel;

    @NonNull
    public final View navigation;

    @NonNull
    public final View pill;

    /**
     * Because lookups search only below this root, these generic IDs can be reused elsewhere in a
     * larger hierarchy without clashing. The main label in a carousel card is one example.
     */
    @NonNull
    public static HeaderSectionSkeletonBinding bind(@NonNull View rootView) {
        int i = ResourceIds.left_image;
        View leftImage = ViewBindings.findChildViewById(rootView, i);
        if (leftImage != null) {
            i = ResourceIds.main_label;
            View mainLabel = ViewBindings.findChildViewById(rootView, i);
            if (mainLabel != null) {
                i = ResourceIds.navigation;
                View navigation = ViewBindings.findChildViewById(rootView, i);
                if (navigation != null) {
                    i = ResourceIds.pill;
                    View pill = ViewBindings.findChildViewById(rootView, i);
                    if (pill != null) {
                        // The root is cast only after all four placeholders are found, so a
                        // missing placeholder is reported ahead of a wrong root type.
                        return new HeaderSectionSkeletonBinding((ShimmerFrameLayout) rootView, leftImage, mainLabel, navigation, pill);
                    }
                }
            }
        }
        // When reached from the discounts header, the ID named here belongs to the skeleton
        // subtree, such as the pill, not to the header itself.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static HeaderSectionSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent. The caller must add the shimmer root to a hierarchy.
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_header_section_skeleton_view, null, false));
    }

    private HeaderSectionSkeletonBinding(
        @NonNull ShimmerFrameLayout shimmerFrameLayout,
        @NonNull View leftImage,
        @NonNull View mainLabel,
        @NonNull View navigation,
        @NonNull View pill) {
        this.rootView = shimmerFrameLayout;
        this.leftImage = leftImage;
        this.mainLabel = mainLabel;
        this.navigation = navigation;
        this.pill = pill;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
