/*
 * Binds a card layout to typed references. bind resolves thirty-five child ids under a root that
 * is already inflated, one after another in the ids' alphabetical order. It then passes the root
 * and every result, by position, to the private constructor, which fills the public final fields.
 * The first id that resolves to nothing ends the binding with a NullPointerException naming it, so
 * containers, spacers and guidelines are mandatory in the layout, including those the fields do
 * not expose. Once bind returns, the fields and getRoot stay fixed for the object's life. Nothing
 * here sets text, visibility or listeners.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.textview.AndesTextView;

/**
 * Only bind can create an instance. Every field is non-null afterwards, because construction
 * happens only after all thirty-five lookups passed.
 */
public final class FollowedCardBinding implements ViewBinding {
    /**
     * This is the view given to bind, and getRoot returns it unchanged.
     */
    public final View rootView;
    public final ImageView backgroundImage;
    /**
     * btnClickArea, container, followGradient and logoClickArea are typed as plain View because
     * their lookups cast nothing. A view of any class under those ids is therefore accepted.
     */
    public final View btnClickArea;
    public final View container;
    /**
     * followButton and offersButton are FrameLayouts taken from follow_button and offers_button.
     * Their labels are separate views, followButtonText and offersButtonText.
     */
    public final FrameLayout followButton;
    public final Space followButtonSpace;
    public final AndesTextView followButtonText;
    public final View followGradient;
    public final ImageView followedIcon;
    /**
     * Taken from followed_icon_warning. The cast to AndesBadgeIconPill throws ClassCastException
     * if the layout uses another class under that id.
     */
    public final AndesBadgeIconPill followedIconWarning;
    public final AndesTextView followedText;
    /**
     * Taken from followers_count. highlightText comes from highlight_text, and both are cast to
     * AndesTextView.
     */
    public final AndesTextView followersCount;
    public final AndesTextView highlightText;
    /**
     * This is the only text field typed as plain TextView; the other text fields require
     * AndesTextView. The layout's view classes must satisfy each of these casts.
     */
    public final TextView informationText;
    /**
     * Taken from the id logo and cast to ShapeableImageView, while backgroundImage and
     * followedIcon are cast to ImageView.
     */
    public final ShapeableImageView logo;
    public final View logoClickArea;
    public final FrameLayout offersButton;
    public final AndesTextView offersButtonText;
    public final AndesTextView sellerName;
    /**
     * Taken from seller_name_bottom_space. followButtonSpace comes from follow_button_space.
     */
    public final Space sellerNameBottomSpace;

    /**
     * Parameters are positional and follow bind's lookup order. bind's local names are shifted
     * against these: bind's view (btn_click_area) arrives here as view2, its view2 (container) as
     * view3, its view3 (follow_gradient) as view4, and its view4 (logo_click_area) as view5. If
     * one list is reordered without the other, same-typed views are bound to the wrong fields
     * without any compile error.
     */
    private FollowedCardBinding(View view, ImageView imageView, FrameLayout frameLayout, View view2, View view3, Space space, Space space2, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, FrameLayout frameLayout2, FrameLayout frameLayout3, Space space3, AndesTextView andesTextView, View view4, Guideline guideline5, ImageView imageView2, AndesBadgeIconPill andesBadgeIconPill, AndesTextView andesTextView2, Space space4, Space space5, AndesTextView andesTextView3, AndesTextView andesTextView4, Guideline guideline6, TextView textView, ShapeableImageView shapeableImageView, View view5, Space space6, FrameLayout frameLayout4, AndesTextView andesTextView5, AndesTextView andesTextView6, Space space7, Space space8, Space space9, Guideline guideline7) {
        // Fields are filled by position. The thirteenth argument, from follow_button, becomes
        // followButton; the thirty-third, from seller_name_bottom_space, becomes
        // sellerNameBottomSpace.
        this.rootView = view;
        this.backgroundImage = imageView;
        this.btnClickArea = view2;
        this.container = view3;
        this.followButton = frameLayout3;
        this.followButtonSpace = space3;
        this.followButtonText = andesTextView;
        this.followGradient = view4;
        this.followedIcon = imageView2;
        this.followedIconWarning = andesBadgeIconPill;
        this.followedText = andesTextView2;
        this.followersCount = andesTextView3;
        this.highlightText = andesTextView4;
        this.informationText = textView;
        this.logo = shapeableImageView;
        this.logoClickArea = view5;
        this.offersButton = frameLayout4;
        this.offersButtonText = andesTextView5;
        this.sellerName = andesTextView6;
        this.sellerNameBottomSpace = space7;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Precondition: rootView is already inflated from the matching layout. Each step writes the
     * next id into i, looks that id up, and nests all later steps inside the null check. Control
     * reaches the constructor only on full success; otherwise it drops to the error path with i
     * still holding the id that failed.
     */
    public static FollowedCardBinding bind(View rootView) {
        String resourceName;
        // Lookups run in alphabetical id order, so when several views are absent, only the
        // alphabetically first one appears in the error.
        int i = ResourceIds.background_image;
        // Each cast runs before its null check, so a present view of the wrong class throws
        // ClassCastException instead of reaching the missing-view error.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = ResourceIds.background_image_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (frameLayout != null) {
                i = ResourceIds.btn_click_area;
                // This lookup has no cast, so any View under btn_click_area passes. The check
                // fails only when no view has that id.
                View view = ViewBindings.findChildViewById(rootView, i);
                if (view != null) {
                    i = ResourceIds.container;
                    View view2 = ViewBindings.findChildViewById(rootView, i);
                    if (view2 != null) {
                        i = ResourceIds.container_padding;
                        Space space = (Space) ViewBindings.findChildViewById(rootView, i);
                        if (space != null) {
                            i = ResourceIds.container_space;
                            Space space2 = (Space) ViewBindings.findChildViewById(rootView, i);
                            if (space2 != null) {
                                // Four feed margin guidelines must be present back to back. Each
                                // is cast to Guideline, so another view class under one of these
                                // ids throws ClassCastException.
                                i = ResourceIds.feed_margin_end_content_guideline;
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, i);
                                if (guideline != null) {
                                    i = ResourceIds.feed_margin_end_guideline;
                                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, i);
                                    if (guideline2 != null) {
                                        i = ResourceIds.feed_margin_start_content_guideline;
                                        Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, i);
                                        if (guideline3 != null) {
                                            i = ResourceIds.feed_margin_start_guideline;
                                            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, i);
                                            if (guideline4 != null) {
                                                i = ResourceIds.follow_animation_container;
                                                // follow_animation_container is a separate
                                                // FrameLayout from follow_button below. The
                                                // constructor receives them as frameLayout2 and
                                                // frameLayout3 respectively.
                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (frameLayout2 != null) {
                                                    i = ResourceIds.follow_button;
                                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                    if (frameLayout3 != null) {
                                                        i = ResourceIds.follow_button_space;
                                                        Space space3 = (Space) ViewBindings.findChildViewById(rootView, i);
                                                        if (space3 != null) {
                                                            i = ResourceIds.follow_button_text;
                                                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (andesTextView != null) {
                                                                i = ResourceIds.follow_gradient;
                                                                View view3 = ViewBindings.findChildViewById(rootView, i);
                                                                if (view3 != null) {
                                                                    i = ResourceIds.follow_gradient_guideline;
                                                                    Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, i);
                                                                    if (guideline5 != null) {
                                                                        i = ResourceIds.followed_icon;
                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (imageView2 != null) {
                                                                            i = ResourceIds.followed_icon_warning;
                                                                            // The badge must be present even when it is not
                                                                            // shown, because absence here stops binding at
                                                                            // followed_icon_warning.
                                                                            AndesBadgeIconPill andesBadgeIconPill = (AndesBadgeIconPill) ViewBindings.findChildViewById(rootView, i);
                                                                            if (andesBadgeIconPill != null) {
                                                                                i = ResourceIds.followed_text;
                                                                                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                if (andesTextView2 != null) {
                                                                                    i = ResourceIds.followed_text_space;
                                                                                    Space space4 = (Space) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (space4 != null) {
                                                                                        i = ResourceIds.followers_bottom_space;
                                                                                        Space space5 = (Space) ViewBindings.findChildViewById(rootView, i);
                                                                                        if (space5 != null) {
                                                                                            i = ResourceIds.followers_count;
                                                                                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                            if (andesTextView3 != null) {
                                                                                                i = ResourceIds.highlight_text;
                                                                                                AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                if (andesTextView4 != null) {
                                                                                                    i = ResourceIds.horizontal_guideline_bottom_margin;
                                                                                                    Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, i);
                                                                                                    if (guideline6 != null) {
                                                                                                        i = ResourceIds.information_text;
                                                                                                        // Cast to TextView, so any TextView subclass under
                                                                                                        // information_text is accepted, unlike the stricter
                                                                                                        // AndesTextView casts around it.
                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                        if (textView != null) {
                                                                                                            i = ResourceIds.logo;
                                                                                                            // This is the only lookup cast to
                                                                                                            // ShapeableImageView. A plain ImageView under logo
                                                                                                            // fails here.
                                                                                                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, i);
                                                                                                            if (shapeableImageView != null) {
                                                                                                                i = ResourceIds.logo_click_area;
                                                                                                                View view4 = ViewBindings.findChildViewById(rootView, i);
                                                                                                                if (view4 != null) {
                                                                                                                    i = ResourceIds.logo_space;
                                                                                                                    Space space6 = (Space) ViewBindings.findChildViewById(rootView, i);
                                                                                                                    if (space6 != null) {
                                                                                                                        i = ResourceIds.offers_button;
                                                                                                                        FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                                        if (frameLayout4 != null) {
                                                                                                                            i = ResourceIds.offers_button_text;
                                                                                                                            AndesTextView andesTextView5 = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                            if (andesTextView5 != null) {
                                                                                                                                i = ResourceIds.seller_name;
                                                                                                                                AndesTextView andesTextView6 = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                if (andesTextView6 != null) {
                                                                                                                                    i = ResourceIds.seller_name_bottom_space;
                                                                                                                                    Space space7 = (Space) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                    if (space7 != null) {
                                                                                                                                        i = ResourceIds.space_left_anim;
                                                                                                                                        Space space8 = (Space) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                        if (space8 != null) {
                                                                                                                                            i = ResourceIds.space_right_anim;
                                                                                                                                            Space space9 = (Space) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                            if (space9 != null) {
                                                                                                                                                i = ResourceIds.top_click_area_guideline;
                                                                                                                                                Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                if (guideline7 != null) {
                                                                                                                                                    // Reached only after all thirty-five checks pass.
                                                                                                                                                    // The argument list repeats bind's lookup order with
                                                                                                                                                    // rootView in front, matching the constructor's
                                                                                                                                                    // positions.
                                                                                                                                                    return new FollowedCardBinding(rootView, imageView, frameLayout, view, view2, space, space2, guideline, guideline2, guideline3, guideline4, frameLayout2, frameLayout3, space3, andesTextView, view3, guideline5, imageView2, andesBadgeIconPill, andesTextView2, space4, space5, andesTextView3, andesTextView4, guideline6, textView, shapeableImageView, view4, space6, frameLayout4, andesTextView5, andesTextView6, space7, space8, space9, guideline7);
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
                }
            }
        }
        // Example: with followed_icon_warning absent, the seventeen lookups from background_image
        // through followed_icon succeed, and i is set to followed_icon_warning. The null check
        // then fails, and every enclosing if is skipped to reach this line, which resolves that
        // id's full package:type/entry name for the message.
        resourceName = rootView.getResources().getResourceName(i);
        // The NullPointerException signals a layout mismatch, not a null argument, so callers that
        // want to recover from a missing view must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
