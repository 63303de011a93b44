/*
 * Holds typed references to the views of a billboard ad layout, each found by id under a given
 * root view. The static bind method is the only way to get an instance, because the constructor is
 * private. bind looks up every required child in a fixed order and calls the constructor only if
 * all of them are present; the constructor then keeps a subset of them as public final fields. If
 * any lookup returns null, bind throws a NullPointerException naming the id of the first view it
 * could not find. getRoot hands back the same root that was passed to bind.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.advertising.adn.presentation.CouponView;
import com.quanerex.android.advertising.adn.presentation.base.AspectRatioImageView;
import com.quanerex.android.advertising.adn.presentation.billboard.CtaTextView;
import com.quanerex.android.advertising.adn.presentation.billboard.LegalTextView;
import com.quanerex.android.advertising.adn.presentation.billboard.TitleTextView;
import com.quanerex.android.advertising.adn.presentation.billboard.VolantaTextView;

/**
 * Implementing the AndroidX ViewBinding interface lets callers handle this binding generically
 * through getRoot.
 */
public final class BillboardBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The view bind was called with, stored as given rather than looked up by id; getRoot returns
     * it.
     */
    public final View rootView;

    /**
     * Found under ResourceIds.base_ratio_view and kept as a plain View, since bind applies no cast
     * to this one lookup.
     */
    public final View ratioView;

    /**
     * Custom coupon view found under ResourceIds.coupon.
     */
    public final CouponView coupon;

    /**
     * ConstraintLayout Group under ResourceIds.cta_group; a visibility set on a Group is applied
     * to every view it references, so the CTA block can be shown or hidden in one call.
     */
    public final Group ctaGroup;

    /**
     * Found under ResourceIds.cta_text_view.
     */
    public final CtaTextView ctaText;

    /**
     * Group under ResourceIds.legal_group, working like ctaGroup but for the legal block.
     */
    public final Group legalGroup;

    /**
     * Found under ResourceIds.legal_text_view.
     */
    public final LegalTextView legalText;

    /**
     * Found under ResourceIds.main_image_view.
     */
    public final AspectRatioImageView mainImage;

    /**
     * Found under ResourceIds.main_logo_card_view; it sits beside mainLogoImage, which bind looks
     * up under a separate id.
     */
    public final CardView mainLogoCardView;

    /**
     * Found under ResourceIds.mainLogoImageView, the only id in this layout written in camel case
     * rather than with underscores.
     */
    public final ImageView mainLogoImage;

    /**
     * Found under ResourceIds.secondary_logo_card_view.
     */
    public final CardView secondaryLogoCardView;

    /**
     * Found under ResourceIds.secondary_logo_image_view.
     */
    public final ImageView secondaryLogoImage;

    /**
     * Found under ResourceIds.title_text_view.
     */
    public final TitleTextView title;

    /**
     * Group under ResourceIds.volanta_group, toggling the volanta block the same way ctaGroup
     * toggles the CTA block.
     */
    public final Group volantaGroup;

    /**
     * Found under ResourceIds.volanta_text_view.
     */
    public final VolantaTextView volantaText;

    /**
     * Takes all 25 views that bind resolves, but keeps only the 15 that have fields; the seven
     * Guideline and three Space arguments are not stored anywhere.
     */
    private BillboardBinding(
            View rootView,
            View ratioView,
            CouponView coupon,
            Group ctaGroup,
            CtaTextView ctaText,
            Guideline guideline191,
            Guideline guidelineBottomCoupon,
            Guideline guidelineEndCoupon,
            Guideline guidelineEndText,
            Guideline guidelineSpaceTopVolanta,
            Guideline guidelineStartLogo,
            Guideline guidelineTopCoupon,
            Group legalGroup,
            LegalTextView legalText,
            AspectRatioImageView mainImage,
            CardView mainLogoCardView,
            ImageView mainLogoImage,
            CardView secondaryLogoCardView,
            ImageView secondaryLogoImage,
            Space bottomVolantaSpace,
            Space topCtaSpace,
            Space topLegalesSpace,
            TitleTextView title,
            Group volantaGroup,
            VolantaTextView volantaText
    ) {
        // Plain assignments with no null checks, because bind calls this constructor only after
        // every lookup has returned non-null.
        this.rootView = rootView;
        this.ratioView = ratioView;
        this.coupon = coupon;
        this.ctaGroup = ctaGroup;
        this.ctaText = ctaText;
        this.legalGroup = legalGroup;
        this.legalText = legalText;
        this.mainImage = mainImage;
        this.mainLogoCardView = mainLogoCardView;
        this.mainLogoImage = mainLogoImage;
        this.secondaryLogoCardView = secondaryLogoCardView;
        this.secondaryLogoImage = secondaryLogoImage;
        this.title = title;
        this.volantaGroup = volantaGroup;
        this.volantaText = volantaText;
    }

    /**
     * Resolves 24 child views in a fixed order, one ResourceIds constant each, and casts each
     * result to its expected class. A view that has the right id but the wrong class makes that
     * cast throw ClassCastException rather than the NullPointerException below.
     */
    public static BillboardBinding bind(View rootView) {
        // Holds the id of the most recent lookup, so when the chain stops it still names the view
        // that was missing.
        int id;
        // The only ways out of this labelled block are the return deep inside it and the break at
        // its end; the break leads straight to the exception.
        missingId:
        {
            // Each id is stored before its lookup, not after it, so a null result leaves the
            // failing id in place for the error message.
            id = ResourceIds.base_ratio_view;
            // findChildViewById searches the views under rootView; the first null result skips
            // every nested check and falls through to the break.
            View ratioView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ratioView != null) {
                id = ResourceIds.coupon;
                // The cast expects the layout to declare a CouponView under this id; any other
                // view class makes the cast fail.
                CouponView coupon = (CouponView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (coupon != null) {
                    id = ResourceIds.cta_group;
                    Group ctaGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (ctaGroup != null) {
                        id = ResourceIds.cta_text_view;
                        CtaTextView ctaText = (CtaTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (ctaText != null) {
                            // All seven guidelines are required for bind to succeed, even though
                            // no field keeps them, so removing one from the layout makes bind
                            // throw.
                            id = ResourceIds.guideline_1_91;
                            Guideline guideline191 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (guideline191 != null) {
                                id = ResourceIds.guideline_bottom_coupon;
                                Guideline guidelineBottomCoupon = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (guidelineBottomCoupon != null) {
                                    id = ResourceIds.guideline_end_coupon;
                                    Guideline guidelineEndCoupon = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (guidelineEndCoupon != null) {
                                        id = ResourceIds.guideline_end_text;
                                        Guideline guidelineEndText = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (guidelineEndText != null) {
                                            id = ResourceIds.guideline_space_top_volanta;
                                            Guideline guidelineSpaceTopVolanta = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (guidelineSpaceTopVolanta != null) {
                                                id = ResourceIds.guideline_start_logo;
                                                Guideline guidelineStartLogo = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (guidelineStartLogo != null) {
                                                    id = ResourceIds.guideline_top_coupon;
                                                    Guideline guidelineTopCoupon = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (guidelineTopCoupon != null) {
                                                        id = ResourceIds.legal_group;
                                                        Group legalGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (legalGroup != null) {
                                                            id = ResourceIds.legal_text_view;
                                                            LegalTextView legalText = (LegalTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (legalText != null) {
                                                                id = ResourceIds.main_image_view;
                                                                AspectRatioImageView mainImage = (AspectRatioImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                if (mainImage != null) {
                                                                    id = ResourceIds.main_logo_card_view;
                                                                    CardView mainLogoCardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                    if (mainLogoCardView != null) {
                                                                        id = ResourceIds.mainLogoImageView;
                                                                        ImageView mainLogoImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                        if (mainLogoImage != null) {
                                                                            id = ResourceIds.secondary_logo_card_view;
                                                                            CardView secondaryLogoCardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                            if (secondaryLogoCardView != null) {
                                                                                id = ResourceIds.secondary_logo_image_view;
                                                                                ImageView secondaryLogoImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                if (secondaryLogoImage != null) {
                                                                                    // The three Space views are also required but not
                                                                                    // stored, so each must stay in the layout for
                                                                                    // binding to succeed.
                                                                                    id = ResourceIds.space_bottom_volanta;
                                                                                    Space bottomVolantaSpace = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                    if (bottomVolantaSpace != null) {
                                                                                        id = ResourceIds.space_top_cta;
                                                                                        Space topCtaSpace = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                        if (topCtaSpace != null) {
                                                                                            id = ResourceIds.space_top_legales;
                                                                                            Space topLegalesSpace = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                            if (topLegalesSpace != null) {
                                                                                                id = ResourceIds.title_text_view;
                                                                                                TitleTextView title = (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                if (title != null) {
                                                                                                    id = ResourceIds.volanta_group;
                                                                                                    Group volantaGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (volantaGroup != null) {
                                                                                                        id = ResourceIds.volanta_text_view;
                                                                                                        VolantaTextView volantaText = (VolantaTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (volantaText != null) {
                                                                                                            // Reached only when all 24 lookups returned
                                                                                                            // non-null. Arguments must follow the constructor's
                                                                                                            // parameter order exactly, and because neighbouring
                                                                                                            // parameters share types (seven Guidelines, three
                                                                                                            // Spaces), a swapped pair would still compile.
                                                                                                            return new BillboardBinding(rootView, ratioView, coupon, ctaGroup,
                                                                                                                    ctaText, guideline191, guidelineBottomCoupon, guidelineEndCoupon, guidelineEndText,
                                                                                                                    guidelineSpaceTopVolanta, guidelineStartLogo, guidelineTopCoupon, legalGroup, legalText,
                                                                                                                    mainImage, mainLogoCardView, mainLogoImage, secondaryLogoCardView,
                                                                                                                    secondaryLogoImage, bottomVolantaSpace, topCtaSpace, topLegalesSpace, title, volantaGroup,
                                                                                                                    volantaText);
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
            // Every failed null check ends up here, and leaving the block goes only to the
            // exception below.
            break missingId;
        }
        // Turns the numeric id into its resource name for a readable message; for example, if the
        // coupon view is absent, id still equals ResourceIds.coupon and the message ends with that
        // id's name.
        String missingId2 = rootView.getResources().getResourceName(id);
        // bind throws here instead of returning null, so a caller never receives a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Satisfies ViewBinding by returning the root that bind received, not one of the looked-up
     * children.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
