/*
 * Binds the hybrid gallery layout: bind checks fifteen child ids one after another in a fixed
 * order and builds the holder only once every one of them resolves. The main description child is
 * wrapped by RowPickupBinding.bind, so its own children are resolved through that nested binding
 * rather than here. Callers get typed fields for the badge, containers, images, texts, grouper
 * view and coreView, all pointing into the same rootView tree. There is no inflate method, so
 * rootView must come from a layout inflated elsewhere.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.ResourceIds;
import com.quanerex.android.instore_ui_components.core.row.rating.DiscountGrouperView;

public final class HybridGalleryBinding implements ViewBinding {
    public final View root;
    /**
     * Resolved from the id instore_ui_components_core_hybrid_gallery_andes_badge_container, which
     * is a different id from the one used for badgeContainer.
     */
    public final AndesBadgePill badge;
    public final LinearLayout badgeContainer;
    public final ConstraintLayout container;
    public final DiscountGrouperView grouperView;
    public final RelativeLayout imageContainer;
    public final CanvasImageView imageCover;
    public final CanvasImageView logoImage;
    /**
     * A nested binding rather than a View. Its root is the view found under the main description
     * id, and its children are resolved by RowPickupBinding.bind.
     */
    public final RowPickupBinding mainDescription;
    public final TextView mainText;
    public final TextView mainTopText;
    public final LinearLayout mainTopTextContainer;
    public final TextView secondaryText;
    /**
     * Typed only as View, so its lookup applies no cast and accepts any view type that carries
     * that id.
     */
    public final View coreView;

    /**
     * Private, so instances come only from bind after every required lookup has succeeded. The
     * argument order must match the call in bind. Several neighbouring parameters share a type
     * (three TextViews, two CanvasImageViews, two RelativeLayouts, two LinearLayouts), so the
     * compiler would not catch a swap between them.
     */
    private HybridGalleryBinding(
        View root,
        AndesBadgePill badge,
        LinearLayout badgeContainer,
        ConstraintLayout container,
        RelativeLayout coverContainer,
        DiscountGrouperView grouperView,
        Guideline guideline,
        RelativeLayout imageContainer,
        CanvasImageView imageCover,
        CanvasImageView logoImage,
        RowPickupBinding mainDescription,
        TextView mainText,
        TextView mainTopText,
        LinearLayout mainTopTextContainer,
        TextView secondaryText,
        View coreView
    ) {
        this.root = root;
        this.badge = badge;
        this.badgeContainer = badgeContainer;
        this.container = container;
        this.grouperView = grouperView;
        this.imageContainer = imageContainer;
        this.imageCover = imageCover;
        this.logoImage = logoImage;
        this.mainDescription = mainDescription;
        this.mainText = mainText;
        this.mainTopText = mainTopText;
        this.mainTopTextContainer = mainTopTextContainer;
        this.secondaryText = secondaryText;
        this.coreView = coreView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
    /**
     * Each lookup runs only if the previous one succeeded, and id is reassigned just before each
     * lookup. When one returns null, control falls through every enclosing if to the throw, with
     * id naming that first missing view. For example, if badge, badgeContainer and container
     * resolve but coverContainer does not, the message names the cover container id and no later
     * id is checked.
     */
    public static HybridGalleryBinding bind(View rootView) {
        int id = ResourceIds.instore_ui_components_core_hybrid_gallery_andes_badge_container;
        // If the view with this id has a different type, the cast throws ClassCastException rather
        // than reaching the NullPointerException at the end. The same holds for every cast lookup
        // below.
        AndesBadgePill badge      = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
        if (badge != null) {
            id                  = ResourceIds.instore_ui_components_core_hybrid_gallery_badge_container;
            LinearLayout badgeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (badgeContainer != null) {
                id                           = ResourceIds.instore_ui_components_core_hybrid_gallery_container;
                ConstraintLayout container   = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id                         = ResourceIds.instore_ui_components_core_hybrid_gallery_cover_container;
                    RelativeLayout coverContainer     = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (coverContainer != null) {
                        id                             = ResourceIds.instore_ui_components_core_hybrid_gallery_grouper_view;
                        DiscountGrouperView grouperView = (DiscountGrouperView) ViewBindings.findChildViewById(rootView, id);
                        if (grouperView != null) {
                            id                     = ResourceIds.instore_ui_components_core_hybrid_gallery_guideline;
                            // The guideline is required like every other view here, so a layout
                            // without it fails at this step.
                            Guideline guideline    = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                id                        = ResourceIds.instore_ui_components_core_hybrid_gallery_image_container;
                                RelativeLayout imageContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView,  id);
                                if (imageContainer != null) {
                                    id                      = ResourceIds.instore_ui_components_core_hybrid_gallery_image_cover;
                                    CanvasImageView imageCover = (CanvasImageView) ViewBindings.findChildViewById(rootView,id);
                                    if (imageCover != null) {
                                        id                     = ResourceIds.instore_ui_components_core_hybrid_gallery_logo_image;
                                        CanvasImageView logoImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (logoImage != null) {
                                            id                     = ResourceIds.instore_ui_components_core_hybrid_gallery_main_description;
                                            View mainDescView         = ViewBindings.findChildViewById(rootView, id);
                                            if (mainDescView != null) {
                                                // The nested view is bound before the remaining
                                                // lookups run. Anything RowPickupBinding.bind throws
                                                // therefore passes straight out of this method
                                                // without reaching the throw below, and the later
                                                // views are never checked.
                                                RowPickupBinding mainDescription = RowPickupBinding.bind(mainDescView);

                                                id               = ResourceIds.instore_ui_components_core_hybrid_gallery_main_text;
                                                TextView mainText      = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (mainText != null) {
                                                    id                  = ResourceIds.instore_ui_components_core_hybrid_gallery_main_top_text;
                                                    TextView   mainTopText     = (TextView)          ViewBindings.findChildViewById(rootView, id);
                                                    if (mainTopText != null) {
                                                        id             = ResourceIds.instore_ui_components_core_hybrid_gallery_main_top_text_container;
                                                        LinearLayout mainTopTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (mainTopTextContainer != null) {
                                                            id             = ResourceIds.instore_ui_components_core_hybrid_gallery_secondary_text;
                                                            TextView   secondaryText      = (TextView)     ViewBindings.findChildViewById(rootView, id);
                                                            if (secondaryText != null) {
                                                                id         = ResourceIds.instore_ui_components_coreView;
                                                                // This is the last required lookup, and it has no
                                                                // cast, so the view under this id only needs to
                                                                // exist.
                                                                View  coreView          = ViewBindings.findChildViewById(rootView, id);
                                                                if (coreView != null) {
                                                                    return new HybridGalleryBinding(
                                                                        rootView, badge, badgeContainer,
                                                                        container, coverContainer,
                                                                        grouperView,
                                                                        guideline, imageContainer,
                                                                        imageCover, logoImage,
                                                                        mainDescription,
                                                                        mainText, mainTopText,
                                                                        mainTopTextContainer,
                                                                        secondaryText, coreView
                                                                    );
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
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id back into its package:type/name form, so the
        // message names the missing view readably.
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
