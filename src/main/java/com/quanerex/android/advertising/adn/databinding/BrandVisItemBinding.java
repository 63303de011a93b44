/*
 * Wraps a CardView-rooted ad item layout and exposes its left, right and top component containers
 * and its rounded photo view. bind checks six child ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Besides the exposed views, bind also
 * requires a ConstraintLayout container and a CardView photo frame to be present, so removing
 * either from the layout makes every bind fail. inflate creates the layout with no parent and
 * passes it through the same check.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.LayoutIds;
import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.advertising.adn.presentation.utils.RoundedCornersImageView;

public final class BrandVisItemBinding implements ViewBinding {
    /**
     * The view given to bind, cast to CardView only after all six lookups succeed; a root of
     * another type throws ClassCastException.
     */
    public final CardView root;

    public final LinearLayout componentsLeft;

    public final LinearLayout componentsRight;

    public final LinearLayout componentsTop;

    /**
     * Found under itemPhotoImageView, the same id BrandV3ItemBinding casts to a plain ImageView,
     * so each layout fixes the concrete class and the cast in bind must match it.
     */
    public final RoundedCornersImageView itemPhoto;

    private BrandVisItemBinding(CardView rootView,
                                ConstraintLayout containerComponentsCardView,
                                LinearLayout componentsLeft,
                                LinearLayout componentsRight,
                                LinearLayout componentsTop,
                                CardView itemPhotoFrameLayout,
                                RoundedCornersImageView itemPhoto) {
        this.root = rootView;
        this.componentsLeft = componentsLeft;
        this.componentsRight = componentsRight;
        this.componentsTop = componentsTop;
        this.itemPhoto = itemPhoto;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static BrandVisItemBinding bind(View view) {
        // Lookups run from the outer container inward, and id always holds the id of the latest
        // lookup, so a null at any step leaves id naming that missing view for the error below.
        int id = ResourceIds.containerComponentsCardView;
        ConstraintLayout containerComponentsCardView = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (containerComponentsCardView != null) {
            id = ResourceIds.containerComponentsLinearLayoutLeft;
            LinearLayout componentsLeft = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (componentsLeft != null) {
                id = ResourceIds.containerComponentsLinearLayoutRight;
                LinearLayout componentsRight = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (componentsRight != null) {
                    id = ResourceIds.containerComponentsLinearLayoutTop;
                    LinearLayout componentsTop = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (componentsTop != null) {
                        id = ResourceIds.itemPhotoFrameLayout;
                        // The photo frame is cast to CardView; if the layout declares it as
                        // another class, the cast throws ClassCastException instead of the
                        // missing-view NullPointerException.
                        CardView itemPhotoFrameLayout = (CardView) ViewBindings.findChildViewById(view, id);
                        if (itemPhotoFrameLayout != null) {
                            id = ResourceIds.itemPhotoImageView;
                            RoundedCornersImageView itemPhoto = (RoundedCornersImageView) ViewBindings.findChildViewById(view, id);
                            if (itemPhoto != null) {
                                return new BrandVisItemBinding((CardView) view,
                                        containerComponentsCardView, componentsLeft, componentsRight,
                                        componentsTop, itemPhotoFrameLayout, itemPhoto);
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever lookup returned null; getResourceName resolves the numeric id to
        // its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BrandVisItemBinding inflate(LayoutInflater inflater) {
        // The layout is inflated detached from any parent, so the caller must attach getRoot()
        // where it should appear.
        return bind(inflater.inflate(LayoutIds.advertising_adn_lib_component_item_brand_vis, null, false));
    }
}
