/*
 * Binds a loading placeholder layout made of a shimmer frame and five placeholder views: two
 * images, two text lines and a title. bind requires the shimmer frame first, then each placeholder
 * in turn, and throws a NullPointerException naming the first id it cannot find. The root and the
 * placeholders are typed as plain View, so the layout can use any view classes for them without a
 * cast failing; only the shimmer frame must be a CanvasShimmerFrameLayout. Instances come only
 * from bind, on a view the caller has already inflated.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.everest_canvas.shimmer.CanvasShimmerFrameLayout;

public final class ShimmerPlaceholderBinding implements ViewBinding {
    /**
     * Stored without a cast, so the layout root may be any view class.
     */
    public final View root;

    /**
     * Plain View with no cast: any view with this id is accepted, and the same holds for the other
     * four placeholders.
     */
    public final View firstImagePlaceholder;

    public final View smallImagePlaceholder;

    public final View firstTextPlaceholder;

    public final View secondTextPlaceholder;

    public final View titlePlaceholder;

    private ShimmerPlaceholderBinding(View rootView,
                                      CanvasShimmerFrameLayout componentShimmer,
                                      View firstImagePlaceholder,
                                      View smallImagePlaceholder,
                                      View firstTextPlaceholder,
                                      View secondTextPlaceholder,
                                      View titlePlaceholder) {
        this.root = rootView;
        this.firstImagePlaceholder = firstImagePlaceholder;
        this.smallImagePlaceholder = smallImagePlaceholder;
        this.firstTextPlaceholder = firstTextPlaceholder;
        this.secondTextPlaceholder = secondTextPlaceholder;
        this.titlePlaceholder = titlePlaceholder;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ShimmerPlaceholderBinding bind(View view) {
        // The shimmer frame is checked first and cast to CanvasShimmerFrameLayout; if this id
        // exists on a view of another class, bind throws ClassCastException instead of the
        // missing-view error.
        int id = ResourceIds.advertising_adn_lib_component_shimmer;
        CanvasShimmerFrameLayout componentShimmer = (CanvasShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
        if (componentShimmer != null) {
            id = ResourceIds.view_component_placeholder_first_image;
            View firstImagePlaceholder = ViewBindings.findChildViewById(view, id);
            if (firstImagePlaceholder != null) {
                id = ResourceIds.view_component_placeholder_small_image;
                View smallImagePlaceholder = ViewBindings.findChildViewById(view, id);
                if (smallImagePlaceholder != null) {
                    // From here id moves through the text and title placeholders; for example, if
                    // the first text placeholder exists but the second does not, the message names
                    // view_ecomponent_placeholder_text_second.
                    id = ResourceIds.view_ecomponent_placeholder_text_first;
                    View firstTextPlaceholder = ViewBindings.findChildViewById(view, id);
                    if (firstTextPlaceholder != null) {
                        id = ResourceIds.view_ecomponent_placeholder_text_second;
                        View secondTextPlaceholder = ViewBindings.findChildViewById(view, id);
                        if (secondTextPlaceholder != null) {
                            id = ResourceIds.view_ecomponent_placeholder_title;
                            View titlePlaceholder = ViewBindings.findChildViewById(view, id);
                            if (titlePlaceholder != null) {
                                return new ShimmerPlaceholderBinding(view, componentShimmer,
                                        firstImagePlaceholder, smallImagePlaceholder,
                                        firstTextPlaceholder, secondTextPlaceholder,
                                        titlePlaceholder);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the resource name of the stored id becomes part of
        // the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
