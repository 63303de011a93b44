/*
 * Binds the views of a top home banner layout: a picture, a logo in a card, a title, volanta, CTA
 * and legal texts, and the ConstraintLayout Groups that toggle those text blocks. The static bind
 * method looks up seventeen children by id in a fixed order and builds the instance only when all
 * of them are present. The private constructor stores twelve of those views as public fields. If
 * any lookup fails, bind throws a NullPointerException naming the first missing id, and getRoot
 * returns the view given to bind.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.advertising.adn.presentation.base.AspectRatioImageView;

public final class TopHomeBannerBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The view passed to bind, kept as given and returned by getRoot.
     */
    public final View rootView;

    /**
     * ImageView found under ResourceIds.ivLogo, the first id that bind checks.
     */
    public final ImageView logo;

    /**
     * Card that holds the logo, found under ResourceIds.mainLogoCardView.
     */
    public final CardView mainLogoCardView;

    /**
     * Found under ResourceIds.thb_card_margin and kept as a plain View, since bind does not cast
     * this lookup.
     */
    public final View cardMargin;

    /**
     * Found under ResourceIds.thb_cta.
     */
    public final TextView cta;

    /**
     * Group under ResourceIds.thb_cta_group; a visibility set on it is applied to each view it
     * references.
     */
    public final Group ctaGroup;

    /**
     * Found under ResourceIds.thb_legal.
     */
    public final TextView legal;

    /**
     * Group under ResourceIds.thb_legal_group, toggling the legal block.
     */
    public final Group legalGroup;

    /**
     * The only one of the three Space views that gets a field; the bottom volanta and top CTA
     * spaces are required by bind but not stored.
     */
    public final Space topLegalesSpace;

    /**
     * Found under ResourceIds.thb_picture.
     */
    public final AspectRatioImageView picture;

    /**
     * Typed as AppCompatTextView, unlike the other texts here, so the view declared under
     * ResourceIds.thb_title must be that class or a subclass of it.
     */
    public final AppCompatTextView title;

    /**
     * Found under ResourceIds.thb_tv_volanta.
     */
    public final TextView volantaText;

    /**
     * Group under ResourceIds.thb_volanta_group, toggling the volanta block.
     */
    public final Group volantaGroup;

    /**
     * Receives all 17 views that bind resolves, but does not store the two guidelines, the start
     * image margin or two of the three spaces.
     */
    private TopHomeBannerBinding(
            View rootView,
            ImageView logo,
            CardView mainLogoCardView,
            Guideline startLogoGuideline,
            View cardMargin,
            TextView cta,
            Group ctaGroup,
            TextView legal,
            Group legalGroup,
            Space bottomVolantaSpace,
            Space topCtaSpace,
            Space topLegalesSpace,
            AspectRatioImageView picture,
            Guideline startImageGuideline,
            Space startImageMargin,
            AppCompatTextView title,
            TextView volantaText,
            Group volantaGroup
    ) {
        // No null checks are done here, because bind passes only views it has already checked for
        // null.
        this.rootView = rootView;
        this.logo = logo;
        this.mainLogoCardView = mainLogoCardView;
        this.cardMargin = cardMargin;
        this.cta = cta;
        this.ctaGroup = ctaGroup;
        this.legal = legal;
        this.legalGroup = legalGroup;
        this.topLegalesSpace = topLegalesSpace;
        this.picture = picture;
        this.title = title;
        this.volantaText = volantaText;
        this.volantaGroup = volantaGroup;
    }

    /**
     * Looks up seventeen children in order, casting each to its expected class; a view with a
     * matching id but a different class makes the cast throw ClassCastException instead of the
     * NullPointerException below.
     */
    public static TopHomeBannerBinding bind(View rootView) {
        // Updated before every lookup, so after a null result it holds the id of the missing view.
        int id;
        missingId:
        {
            id = ResourceIds.ivLogo;
            ImageView logo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (logo != null) {
                id = ResourceIds.mainLogoCardView;
                CardView mainLogoCardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (mainLogoCardView != null) {
                    // Both guidelines and all three spaces are required for binding to succeed,
                    // even though most of them are not kept afterwards.
                    id = ResourceIds.start_logo_thb;
                    Guideline startLogoGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (startLogoGuideline != null) {
                        id = ResourceIds.thb_card_margin;
                        // No cast is applied here, so any view class is accepted under this id.
                        View cardMargin = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (cardMargin != null) {
                            id = ResourceIds.thb_cta;
                            TextView cta = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (cta != null) {
                                id = ResourceIds.thb_cta_group;
                                Group ctaGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (ctaGroup != null) {
                                    id = ResourceIds.thb_legal;
                                    TextView legal = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (legal != null) {
                                        id = ResourceIds.thb_legal_group;
                                        Group legalGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (legalGroup != null) {
                                            id = ResourceIds.thb_margin_bottom_volanta;
                                            Space bottomVolantaSpace = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (bottomVolantaSpace != null) {
                                                id = ResourceIds.thb_margin_top_cta;
                                                Space topCtaSpace = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (topCtaSpace != null) {
                                                    id = ResourceIds.thb_margin_top_legales;
                                                    Space topLegalesSpace = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (topLegalesSpace != null) {
                                                        id = ResourceIds.thb_picture;
                                                        AspectRatioImageView picture = (AspectRatioImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (picture != null) {
                                                            id = ResourceIds.thb_start_image_guideline;
                                                            Guideline startImageGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (startImageGuideline != null) {
                                                                id = ResourceIds.thb_start_image_margin;
                                                                Space startImageMargin = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                if (startImageMargin != null) {
                                                                    id = ResourceIds.thb_title;
                                                                    AppCompatTextView title = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                    if (title != null) {
                                                                        id = ResourceIds.thb_tv_volanta;
                                                                        TextView volantaText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                        // The volanta text is checked before its group, the
                                                                        // reverse of the order used for the CTA and legal
                                                                        // pairs; this order decides which id is reported
                                                                        // when several are missing.
                                                                        if (volantaText != null) {
                                                                            id = ResourceIds.thb_volanta_group;
                                                                            Group volantaGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                            if (volantaGroup != null) {
                                                                                // Reached only when all seventeen lookups succeed.
                                                                                // The arguments must match the constructor's
                                                                                // parameter order, where neighbouring Spaces and
                                                                                // TextViews share types and a swap would still
                                                                                // compile.
                                                                                return new TopHomeBannerBinding(rootView, logo, mainLogoCardView, startLogoGuideline,
                                                                                        cardMargin, cta, ctaGroup, legal, legalGroup, bottomVolantaSpace,
                                                                                        topCtaSpace, topLegalesSpace, picture, startImageGuideline,
                                                                                        startImageMargin, title, volantaText, volantaGroup);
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
            // Any failed check falls through to here, and control then goes only to the exception.
            break missingId;
        }
        // For example, if the picture is missing, id still equals ResourceIds.thb_picture and the
        // message names that resource.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public final View getRoot() {
        // Returns the view passed to bind, not a looked-up child.
        return rootView;
    }
}
