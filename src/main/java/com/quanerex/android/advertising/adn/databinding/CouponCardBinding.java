/*
 * Binds a card layout to typed references. bind looks up each required child of a root that is
 * already inflated, by resource id and in a fixed order, then hands every result to the private
 * constructor, which fills the public final fields. An id that resolves to nothing stops the whole
 * binding with a NullPointerException that names that id, so the layout cannot be bound if even
 * one spacer, guideline or group is absent. Callers inflate the view elsewhere, call bind once,
 * and then read the fields or getRoot. The binding keeps no other state and never queries the
 * hierarchy again.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.advertising.adn.presentation.CouponView;
import com.quanerex.android.advertising.adn.presentation.base.AspectRatioImageView;

/**
 * Only bind creates instances, because the constructor is private. Each field is assigned once
 * there, and each is non-null, because bind constructs only after every lookup succeeded.
 */
public final class CouponCardBinding implements ViewBinding {
    /**
     * This is the same view object that was passed to bind, not a new inflation. getRoot returns
     * it unchanged.
     */
    public final View rootView;
    /**
     * A ConstraintLayout Group taken from coupon_group. Setting a Group's visibility changes the
     * visibility of every view it references at once.
     */
    public final Group couponGroup;
    /**
     * Taken from ivLogo. secondaryLogo comes from ivSecondaryLogo in the same way.
     */
    public final ImageView logo;
    public final ImageView secondaryLogo;
    /**
     * Taken from thb_coupon_view and cast to CouponView, so a view of another class under that id
     * throws ClassCastException instead of binding.
     */
    public final CouponView couponView;
    public final Group ctaLegalGroup;
    /**
     * Taken from thb_cta_legales. ctaLegalGroup comes from thb_cta_legal_group.
     */
    public final TextView ctaLegales;
    public final Group logoSecondaryGroup;
    public final Group logosGroup;
    /**
     * Taken from thb_picture and cast to AspectRatioImageView, so a plain ImageView under that id
     * fails the cast.
     */
    public final AspectRatioImageView picture;
    public final TextView title;
    /**
     * Taken from thb_tv_volanta. volantaGroup comes from thb_volanta_group, and title comes from
     * thb_title.
     */
    public final TextView volanta;
    public final Group volantaGroup;

    /**
     * Arguments are positional and follow bind's lookup order, with the root first. Fields are
     * filled by position: the tenth argument becomes couponView, and the twenty-second becomes
     * title.
     */
    private CouponCardBinding(View view, Group group, ImageView imageView, ImageView imageView2, CardView cardView, CardView cardView2, Space space, Space space2, Space space3, CouponView couponView, Group group2, TextView textView, Group group3, Group group4, Space space4, Space space5, Space space6, AspectRatioImageView aspectRatioImageView, Guideline guideline, Space space7, ConstraintLayout constraintLayout, TextView textView2, TextView textView3, Group group5) {
        this.rootView = view;
        this.couponGroup = group;
        this.logo = imageView;
        this.secondaryLogo = imageView2;
        this.couponView = couponView;
        this.ctaLegalGroup = group2;
        this.ctaLegales = textView;
        this.logoSecondaryGroup = group3;
        this.logosGroup = group4;
        this.picture = aspectRatioImageView;
        this.title = textView2;
        this.volanta = textView3;
        this.volantaGroup = group5;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Precondition: rootView is already inflated from the matching layout. Each step writes the
     * next id into i, looks that id up, and nests all later steps inside the null check. Control
     * therefore reaches the constructor only on full success; otherwise it drops to the error path
     * with i still holding the id that failed.
     */
    public static CouponCardBinding bind(View rootView) {
        String resourceName;
        // i is overwritten before every lookup and is the only value that survives to the error
        // path. The ids are queried in alphabetical order, so when several views are missing, only
        // the alphabetically first one is reported.
        int i = ResourceIds.coupon_group;
        // The cast runs before the null check, so a view with the right id but the wrong class
        // throws ClassCastException rather than the missing-view error.
        Group group = (Group) ViewBindings.findChildViewById(rootView, i);
        if (group != null) {
            i = ResourceIds.ivLogo;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                i = ResourceIds.ivSecondaryLogo;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageView2 != null) {
                    i = ResourceIds.mainLogoCardView;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, i);
                    if (cardView != null) {
                        i = ResourceIds.secondLogoCardView;
                        CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, i);
                        if (cardView2 != null) {
                            i = ResourceIds.space_logos_between;
                            Space space = (Space) ViewBindings.findChildViewById(rootView, i);
                            if (space != null) {
                                i = ResourceIds.thb_card_margin;
                                Space space2 = (Space) ViewBindings.findChildViewById(rootView, i);
                                if (space2 != null) {
                                    i = ResourceIds.thb_card_margin_start;
                                    Space space3 = (Space) ViewBindings.findChildViewById(rootView, i);
                                    if (space3 != null) {
                                        i = ResourceIds.thb_coupon_view;
                                        CouponView couponView = (CouponView) ViewBindings.findChildViewById(rootView, i);
                                        if (couponView != null) {
                                            i = ResourceIds.thb_cta_legal_group;
                                            Group group2 = (Group) ViewBindings.findChildViewById(rootView, i);
                                            if (group2 != null) {
                                                i = ResourceIds.thb_cta_legales;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (textView != null) {
                                                    i = ResourceIds.thb_logo_secondary_group;
                                                    Group group3 = (Group) ViewBindings.findChildViewById(rootView, i);
                                                    if (group3 != null) {
                                                        i = ResourceIds.thb_logos_group;
                                                        Group group4 = (Group) ViewBindings.findChildViewById(rootView, i);
                                                        if (group4 != null) {
                                                            i = ResourceIds.thb_margin_bottom_coupon;
                                                            Space space4 = (Space) ViewBindings.findChildViewById(rootView, i);
                                                            if (space4 != null) {
                                                                i = ResourceIds.thb_margin_bottom_volanta;
                                                                Space space5 = (Space) ViewBindings.findChildViewById(rootView, i);
                                                                if (space5 != null) {
                                                                    i = ResourceIds.thb_margin_top_cta_legales;
                                                                    Space space6 = (Space) ViewBindings.findChildViewById(rootView, i);
                                                                    if (space6 != null) {
                                                                        i = ResourceIds.thb_picture;
                                                                        AspectRatioImageView aspectRatioImageView = (AspectRatioImageView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (aspectRatioImageView != null) {
                                                                            i = ResourceIds.thb_start_image_guideline;
                                                                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, i);
                                                                            if (guideline != null) {
                                                                                i = ResourceIds.thb_start_image_margin;
                                                                                Space space7 = (Space) ViewBindings.findChildViewById(rootView, i);
                                                                                if (space7 != null) {
                                                                                    i = ResourceIds.thb_texts_container;
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (constraintLayout != null) {
                                                                                        i = ResourceIds.thb_title;
                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                        if (textView2 != null) {
                                                                                            i = ResourceIds.thb_tv_volanta;
                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                            if (textView3 != null) {
                                                                                                i = ResourceIds.thb_volanta_group;
                                                                                                Group group5 = (Group) ViewBindings.findChildViewById(rootView, i);
                                                                                                if (group5 != null) {
                                                                                                    // Reached only when all twenty-three lookups
                                                                                                    // returned non-null. The argument list repeats the
                                                                                                    // lookup order with rootView in front, matching the
                                                                                                    // constructor's positions.
                                                                                                    return new CouponCardBinding(rootView, group, imageView, imageView2, cardView, cardView2, space, space2, space3, couponView, group2, textView, group3, group4, space4, space5, space6, aspectRatioImageView, guideline, space7, constraintLayout, textView2, textView3, group5);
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
        // Any failed check falls out of every enclosing if to this line. For example, if
        // thb_cta_legales is absent, the ten lookups before it succeed, i holds thb_cta_legales,
        // and the message ends with that id's full name in package:type/entry form.
        resourceName = rootView.getResources().getResourceName(i);
        // The NullPointerException here signals a layout mismatch, not a dereferenced null, so
        // callers that want to handle a missing view must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
