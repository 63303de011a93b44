/*
 * Binds a header view with a title, a logo, a logo background and container, and a main
 * description that is wrapped in a nested RowPickupBinding. bind looks up five children under the
 * given root in order, builds the nested binding once its container is found, then casts the root
 * to LinearLayout and constructs the binding. A missing child ends binding with an exception
 * naming its ID. inflate supplies the root by inflating the header layout without a parent.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class HeaderViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final CanvasImageView logo;

    @NonNull
    public final View logoBackground;

    @NonNull
    public final RelativeLayout logoContainer;

    /**
     * A nested binding over the view found under the header's main description ID, not the view
     * itself.
     */
    @NonNull
    public final RowPickupBinding mainDescription;

    /**
     * These lookups use the header's own label title, logo, logo container and main description
     * IDs, which differ from the section IDs used by DiscountsPayersListHeaderBinding. Only the
     * logo background ID is shared between the two classes.
     */
    @NonNull
    public static HeaderViewBinding bind(@NonNull View rootView) {
        int i = ResourceIds.discounts_payers_list_header_label_title;
        TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (titleLabel != null) {
            i = ResourceIds.discounts_payers_list_header_logo;
            CanvasImageView logo = (CanvasImageView) ViewBindings.findChildViewById(rootView, i);
            if (logo != null) {
                i = ResourceIds.discounts_payers_list_header_logo_background;
                View logoBackground = ViewBindings.findChildViewById(rootView, i);
                if (logoBackground != null) {
                    i = ResourceIds.discounts_payers_list_header_logo_container;
                    RelativeLayout logoContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                    if (logoContainer != null) {
                        i = ResourceIds.discounts_payers_list_header_main_description;
                        View mainDescription = ViewBindings.findChildViewById(rootView, i);
                        if (mainDescription != null) {
                            // Built as soon as the main description container is found, because it
                            // is the last required child.
                            RowPickupBinding mainDescription2 = RowPickupBinding.bind(mainDescription);
                            // The root is cast only after every lookup succeeds. A root that is
                            // not a LinearLayout throws ClassCastException at this point.
                            LinearLayout rootView2 = (LinearLayout) rootView;
                            // The same LinearLayout is passed as both the first and the last
                            // constructor argument.
                            return new HeaderViewBinding(rootView2, titleLabel, logo, logoBackground, logoContainer, mainDescription2, rootView2);
                        }
                    }
                }
            }
        }
        // Example: if the logo container is absent, i equals the logo container ID, and the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and not attached. The caller places the returned root.
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_header_view, null, false));
    }

    /**
     * Private. The rootView field takes the first LinearLayout argument, and the other children
     * are assigned as given without checks.
     */
    private HeaderViewBinding(
        @NonNull LinearLayout linearLayout,
        @NonNull TextView textView,
        @NonNull CanvasImageView canvasImageView,
        @NonNull View view,
        @NonNull RelativeLayout relativeLayout,
        @NonNull RowPickupBinding rowPickupBinding,
        @NonNull LinearLayout rootView) {
        this.rootView = linearLayout;
        this.titleLabel = textView;
        this.logo = canvasImageView;
        this.logoBackground = view;
        this.logoContainer = relativeLayout;
        this.mainDescription = rowPickupBinding;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
