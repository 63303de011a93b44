/*
 * Binds an ad call-to-action component made of a main image, main and secondary logos in card
 * views, a title, volanta text, legal text and a CTA row with icon and text. The constructor is
 * private and bind is the only factory here, so callers pass a view they have already inflated or
 * located. bind checks eighteen child ids one after another and returns only if all exist; the
 * first absent id is named in a NullPointerException. The root is kept as a plain View, so unlike
 * the other bindings it imposes no container type.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.advertising.adn.presentation.base.AspectRatioImageView;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class CtaComponentBinding implements ViewBinding {
    /**
     * Stored exactly as passed to bind with no cast, so any view class can serve as the root.
     */
    public final View root;

    public final LinearLayout ctaContainer;

    /**
     * A ConstraintLayout Group: visibility set on it is applied to each view it references,
     * overriding visibility set on those views one by one, so showing or hiding the CTA row goes
     * through this group.
     */
    public final Group ctaGroup;

    public final ImageView ctaIcon;

    public final AndesTextView ctaTextView;

    /**
     * Controls the visibility of the views it references in the same way as ctaGroup, here for the
     * legal text.
     */
    public final Group legalGroup;

    public final AndesTextView legalTextView;

    public final AspectRatioImageView mainImageView;

    public final CardView mainLogoCardView;

    public final ImageView mainLogoImageView;

    public final CardView secondaryLogoCardView;

    public final ImageView secondaryLogoImageView;

    public final AndesTextView titleTextView;

    /**
     * Same Group mechanism as ctaGroup and legalGroup, applied to the volanta text views.
     */
    public final Group volantaGroup;

    public final AndesTextView volantaTextView;

    private CtaComponentBinding(View rootView,
                                LinearLayout ctaContainer,
                                Group ctaGroup,
                                ImageView ctaIcon,
                                AndesTextView ctaTextView,
                                Guideline guidelineEndText,
                                Guideline guidelineStartLogo,
                                Group legalGroup,
                                AndesTextView legalTextView,
                                AspectRatioImageView mainImageView,
                                CardView mainLogoCardView,
                                ImageView mainLogoImageView,
                                CardView secondaryLogoCardView,
                                ImageView secondaryLogoImageView,
                                Space spaceBottomLegalText,
                                Space spaceBottomMainImageView,
                                AndesTextView titleTextView,
                                Group volantaGroup,
                                AndesTextView volantaTextView) {
        this.root = rootView;
        this.ctaContainer = ctaContainer;
        this.ctaGroup = ctaGroup;
        this.ctaIcon = ctaIcon;
        this.ctaTextView = ctaTextView;
        this.legalGroup = legalGroup;
        this.legalTextView = legalTextView;
        this.mainImageView = mainImageView;
        this.mainLogoCardView = mainLogoCardView;
        this.mainLogoImageView = mainLogoImageView;
        this.secondaryLogoCardView = secondaryLogoCardView;
        this.secondaryLogoImageView = secondaryLogoImageView;
        this.titleTextView = titleTextView;
        this.volantaGroup = volantaGroup;
        this.volantaTextView = volantaTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Each nested if guards one lookup, so checks run strictly in the order written and stop at
     * the first null; the fields are therefore all non-null in any returned binding.
     */
    public static CtaComponentBinding bind(View view) {
        // id is reassigned before every lookup, so at the fall-through it still holds the id that
        // returned null; for example, with the container, group, icon and text found but
        // guideline_end_text absent, the message names guideline_end_text.
        int id = ResourceIds.cta_container;
        LinearLayout ctaContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (ctaContainer != null) {
            id = ResourceIds.cta_group;
            Group ctaGroup = (Group) ViewBindings.findChildViewById(view, id);
            if (ctaGroup != null) {
                id = ResourceIds.cta_icon;
                ImageView ctaIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ctaIcon != null) {
                    id = ResourceIds.cta_text_view;
                    AndesTextView ctaTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (ctaTextView != null) {
                        // Both guidelines are required for bind to succeed, so deleting either
                        // from the layout makes bind throw even when every visible view is still
                        // there.
                        id = ResourceIds.guideline_end_text;
                        Guideline guidelineEndText = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guidelineEndText != null) {
                            id = ResourceIds.guideline_start_logo;
                            Guideline guidelineStartLogo = (Guideline) ViewBindings.findChildViewById(view, id);
                            if (guidelineStartLogo != null) {
                                id = ResourceIds.legal_group;
                                Group legalGroup = (Group) ViewBindings.findChildViewById(view, id);
                                if (legalGroup != null) {
                                    id = ResourceIds.legal_text_view;
                                    AndesTextView legalTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (legalTextView != null) {
                                        // The main image is cast to AspectRatioImageView, so the
                                        // layout must declare that class or a subclass under this
                                        // id, or the cast throws ClassCastException.
                                        id = ResourceIds.main_image_view;
                                        AspectRatioImageView mainImageView = (AspectRatioImageView) ViewBindings.findChildViewById(view, id);
                                        if (mainImageView != null) {
                                            // The main and secondary logos are each checked as a
                                            // CardView followed by an ImageView; all four must be
                                            // present.
                                            id = ResourceIds.main_logo_card_view;
                                            CardView mainLogoCardView = (CardView) ViewBindings.findChildViewById(view, id);
                                            if (mainLogoCardView != null) {
                                                id = ResourceIds.mainLogoImageView;
                                                ImageView mainLogoImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (mainLogoImageView != null) {
                                                    id = ResourceIds.secondary_logo_card_view;
                                                    CardView secondaryLogoCardView = (CardView) ViewBindings.findChildViewById(view, id);
                                                    if (secondaryLogoCardView != null) {
                                                        id = ResourceIds.secondary_logo_image_view;
                                                        ImageView secondaryLogoImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (secondaryLogoImageView != null) {
                                                            // The two Space views are also mandatory: bind fails
                                                            // with their ids if the layout drops them.
                                                            id = ResourceIds.space_bottom_legal_text;
                                                            Space spaceBottomLegalText = (Space) ViewBindings.findChildViewById(view, id);
                                                            if (spaceBottomLegalText != null) {
                                                                id = ResourceIds.space_bottom_main_image_view;
                                                                Space spaceBottomMainImageView = (Space) ViewBindings.findChildViewById(view, id);
                                                                if (spaceBottomMainImageView != null) {
                                                                    id = ResourceIds.title_text_view;
                                                                    AndesTextView titleTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (titleTextView != null) {
                                                                        id = ResourceIds.volanta_group;
                                                                        Group volantaGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                                        if (volantaGroup != null) {
                                                                            id = ResourceIds.volanta_text_view;
                                                                            AndesTextView volantaTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (volantaTextView != null) {
                                                                                // Reached only when all eighteen lookups succeeded,
                                                                                // so every argument passed here is non-null.
                                                                                return new CtaComponentBinding(view,
                                                                                        ctaContainer, ctaGroup, ctaIcon, ctaTextView,
                                                                                        guidelineEndText, guidelineStartLogo, legalGroup,
                                                                                        legalTextView, mainImageView, mainLogoCardView,
                                                                                        mainLogoImageView, secondaryLogoCardView,
                                                                                        secondaryLogoImageView, spaceBottomLegalText,
                                                                                        spaceBottomMainImageView, titleTextView, volantaGroup,
                                                                                        volantaTextView);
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
        // Reached from whichever lookup failed; getResourceName resolves the stored numeric id to
        // its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, not as a resource exception, so callers
        // that guard against layout mismatches must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
