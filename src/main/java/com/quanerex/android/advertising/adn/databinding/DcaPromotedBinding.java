/*
 * Binds an already inflated promoted-ad view tree to typed fields. bind looks up each required
 * child by resource id in a fixed order, and either builds the binding or throws with the name of
 * the first id it could not find. Only eight of the seventeen constructor arguments are kept. The
 * guidelines and the logo card are looked up only so that a layout without them fails at bind
 * time. bind takes a tree the caller has already created and returns its root unchanged through
 * getRoot.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.textview.AndesTextView;

/**
 * All fields are final and are set once by the private constructor, so only bind creates
 * instances. Each instance holds the views that were found when bind ran.
 */
public final class DcaPromotedBinding implements ViewBinding {
    public final View baseRatioView;
    public final AndesBadgeIconPill dcaInfo;
    public final CardView dcaPromotedContainer;
    public final AndesTextView dcaTvPromoted;
    public final View dividerView;
    public final FrameLayout itemsContainerFrameLayout;
    public final ImageView mainLogoImageView;
    /**
     * rootView is the exact view passed to bind and is what getRoot returns. bind never casts it,
     * so the root of this layout may be any View subclass.
     */
    public final View rootView;

    /**
     * Arguments arrive in the same order as the lookups in bind, after the root. The Guideline
     * arguments and the second CardView are accepted but never stored, so they cannot be reached
     * through the binding.
     */
    private DcaPromotedBinding(View view, View view2, Guideline guideline, AndesBadgeIconPill andesBadgeIconPill, CardView cardView, AndesTextView andesTextView, Guideline guideline2, View view3, Guideline guideline3, Guideline guideline4, FrameLayout frameLayout, CardView cardView2, ImageView imageView, Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8) {
        this.rootView = view;
        this.baseRatioView = view2;
        this.dcaInfo = andesBadgeIconPill;
        this.dcaPromotedContainer = cardView;
        this.dcaTvPromoted = andesTextView;
        this.dividerView = view3;
        this.itemsContainerFrameLayout = frameLayout;
        this.mainLogoImageView = imageView;
    }

    /**
     * A binding is produced only when every lookup returns non-null. Each cast also needs the
     * found view to be of the declared class. A view with the right id but a different class
     * raises ClassCastException instead of the missing-view message below.
     */
    public static DcaPromotedBinding bind(View view) {
        // id always holds the id of the lookup in progress. When a check fails, control falls out
        // of the nesting with id still naming the view that was not found. Example: if
        // base_ratio_view and dca_info are both absent, the message names base_ratio_view, because
        // the first failed check skips every later lookup.
        int id = ResourceIds.base_ratio_view;
        View baseRatioView = ViewBindings.findChildViewById(view, id);
        if (baseRatioView != null) {
            id = ResourceIds.bottom_logo_guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = ResourceIds.dca_info;
                AndesBadgeIconPill andesBadgeIconPill = (AndesBadgeIconPill) ViewBindings.findChildViewById(view, id);
                if (andesBadgeIconPill != null) {
                    id = ResourceIds.dca_promoted_container;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                    if (cardView != null) {
                        id = ResourceIds.dca_tv_promoted;
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView != null) {
                            id = ResourceIds.divider_guideline;
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                            if (guideline2 != null) {
                                id = ResourceIds.divider_view;
                                View dividerView = ViewBindings.findChildViewById(view, id);
                                if (dividerView != null) {
                                    id = ResourceIds.end_promoted_guideline;
                                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, id);
                                    if (guideline3 != null) {
                                        id = ResourceIds.item_container_top_guideline;
                                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, id);
                                        if (guideline4 != null) {
                                            id = ResourceIds.items_container_frame_layout;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (frameLayout != null) {
                                                id = ResourceIds.main_logo_card_view;
                                                // The logo card is required to exist even though
                                                // only the image inside it, mainLogoImageView, is
                                                // exposed.
                                                CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, id);
                                                if (cardView2 != null) {
                                                    id = ResourceIds.main_logo_image_view;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (imageView != null) {
                                                        id = ResourceIds.margin_bottom_guideline;
                                                        Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                        if (guideline5 != null) {
                                                            id = ResourceIds.margin_end_guideline;
                                                            Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                            if (guideline6 != null) {
                                                                id = ResourceIds.margin_start_guideline;
                                                                Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                if (guideline7 != null) {
                                                                    id = ResourceIds.margin_top_guideline;
                                                                    Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                    if (guideline8 != null) {
                                                                        // Reached only when all sixteen lookups have
                                                                        // succeeded.
                                                                        return new DcaPromotedBinding(view, baseRatioView, guideline, andesBadgeIconPill, cardView, andesTextView, guideline2, dividerView, guideline3, guideline4, frameLayout, cardView2, imageView, guideline5, guideline6, guideline7, guideline8);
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
        }
        // The resource name comes from the view's own Resources. When this throws, no partly
        // filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns the root supplied to bind, not any of the children found under it.
        return this.rootView;
    }
}
