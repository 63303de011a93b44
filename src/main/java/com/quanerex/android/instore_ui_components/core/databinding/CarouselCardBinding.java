/*
 * Holds typed references to the child views of a carousel card so callers can fill them in without
 * repeating ID lookups. The static bind method takes a root view that is already inflated and
 * looks up ten children in a fixed order. It wraps two of them, the main description container and
 * the bottom info container, in their own nested bindings, then hands everything to the private
 * constructor. If any lookup comes back null, bind throws instead of returning a partial object,
 * so every public field is set whenever an instance exists. No inflate method is offered, so
 * callers must inflate the layout and pass its root themselves.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.ResourceIds;
import com.quanerex.android.instore_ui_components.core.row.pill.RowPillView;

public final class CarouselCardBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final RowPickupBinding mainDescriptionContainer;

    @NonNull
    public final RowPillView mainLabel;

    @NonNull
    public final TextView mainLabelAccessory;

    @NonNull
    public final RowPillView secondaryLabel;

    /**
     * Also a nested binding, built from the view found under the bottom info container ID.
     */
    @NonNull
    public final BottomRightInfoBinding bottomInfoContainer;

    @NonNull
    public final TextView middleSubtitle;

    @NonNull
    public final TextView middleTitle;

    @NonNull
    public final CanvasImageView topImage;

    @NonNull
    public final CanvasImageView topImageAccessory;

    @NonNull
    public final RowPillView topImageLabel;

    /**
     * Each lookup is guarded by a null check, and the next lookup runs only if the previous one
     * succeeded. Success is reached only when all ten children are found. The first missing child
     * ends the chain and control falls through to the throw at the bottom.
     */
    @NonNull
    public static CarouselCardBinding bind(@NonNull View rootView) {
        // i always holds the ID of the lookup being attempted, so the final exception can name the
        // exact child that was missing.
        int i = ResourceIds.main_description_container;
        View mainDescriptionContainer = ViewBindings.findChildViewById(rootView, i);
        if (mainDescriptionContainer != null) {
            // The nested binding is built as soon as its container is found, which means it is
            // created before any of the later lookups run.
            RowPickupBinding mainDescriptionContainer2 = RowPickupBinding.bind(mainDescriptionContainer);
            i = ResourceIds.main_label;
            // The cast is unchecked until runtime. If the view under this ID is not a RowPillView,
            // a ClassCastException is thrown instead of the missing-view exception.
            RowPillView mainLabel = (RowPillView) ViewBindings.findChildViewById(rootView, i);
            if (mainLabel != null) {
                i = ResourceIds.main_label_accesory;
                TextView mainLabelAccessory = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (mainLabelAccessory != null) {
                    i = ResourceIds.secondary_label;
                    RowPillView secondaryLabel = (RowPillView) ViewBindings.findChildViewById(rootView, i);
                    if (secondaryLabel != null) {
                        i = ResourceIds.touchpoint_hybrid_carousel_default_card_bottom_info_container;
                        View bottomInfoContainer = ViewBindings.findChildViewById(rootView, i);
                        if (bottomInfoContainer != null) {
                            BottomRightInfoBinding bottomInfoContainer2 = BottomRightInfoBinding.bind(bottomInfoContainer);
                            i = ResourceIds.touchpoint_hybrid_carousel_default_card_middle_subtitle;
                            TextView middleSubtitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (middleSubtitle != null) {
                                i = ResourceIds.touchpoint_hybrid_carousel_default_card_middle_title;
                                TextView middleTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (middleTitle != null) {
                                    i = ResourceIds.touchpoint_hybrid_carousel_default_card_top_image;
                                    CanvasImageView topImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, i);
                                    if (topImage != null) {
                                        i = ResourceIds.touchpoint_hybrid_carousel_default_card_top_image_accessory;
                                        CanvasImageView topImageAccessory = (CanvasImageView) ViewBindings.findChildViewById(rootView, i);
                                        if (topImageAccessory != null) {
                                            i = ResourceIds.touchpoint_hybrid_carousel_default_card_top_image_label;
                                            RowPillView topImageLabel = (RowPillView) ViewBindings.findChildViewById(rootView, i);
                                            if (topImageLabel != null) {
                                                // Reached only after every null check has passed, so
                                                // each constructor argument is non-null.
                                                return new CarouselCardBinding(rootView, mainDescriptionContainer2, mainLabel, mainLabelAccessory, secondaryLabel, bottomInfoContainer2, middleSubtitle, middleTitle, topImage, topImageAccessory, topImageLabel);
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
        // Example: if the top image is found but the accessory image is not, i still equals the
        // top image accessory ID. getResourceName turns that ID into its full resource name, and
        // the message ends with that name. An ID that is not a valid resource makes
        // getResourceName throw its own exception instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Private, so bind is the only way to create an instance. It stores the arguments without
     * checking them and relies on bind's null checks.
     */
    private CarouselCardBinding(
        @NonNull View view,
        @NonNull RowPickupBinding rowPickupBinding,
        @NonNull RowPillView mainLabel,
        @NonNull TextView mainLabelAccessory,
        @NonNull RowPillView secondaryLabel,
        @NonNull BottomRightInfoBinding bottomRightInfoBinding,
        @NonNull TextView middleSubtitle,
        @NonNull TextView middleTitle,
        @NonNull CanvasImageView topImage,
        @NonNull CanvasImageView topImageAccessory,
        @NonNull RowPillView topImageLabel) {
        this.rootView = view;
        this.mainDescriptionContainer = rowPickupBinding;
        this.mainLabel = mainLabel;
        this.mainLabelAccessory = mainLabelAccessory;
        this.secondaryLabel = secondaryLabel;
        this.bottomInfoContainer = bottomRightInfoBinding;
        this.middleSubtitle = middleSubtitle;
        this.middleTitle = middleTitle;
        this.topImage = topImage;
        this.topImageAccessory = topImageAccessory;
        this.topImageLabel = topImageLabel;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
