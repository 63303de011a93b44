/*
 * Gives typed access to the widgets of the onboarding screen layout that has a background image
 * and a top scrim view, so callers reach each one directly. inflate builds the tree from its
 * layout resource and delegates to bind, which can also take a tree inflated elsewhere. bind
 * searches for each required child by ID in a fixed order and casts it to its widget type. It
 * builds the binding only when every search succeeds and throws on the first absent ID. getRoot
 * exposes the top-level ConstraintLayout, which the caller places in its own hierarchy.
 */
package com.quanerex.android.personvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.personvalidation.LayoutIds;
import com.quanerex.android.personvalidation.ViewIds;

/**
 * Implements ViewBinding so that getRoot can be called through the interface. Each field is public
 * and final, and is assigned once by the private constructor.
 */
public final class OnboardingRaiseTheBarContentBinding implements ViewBinding {
    public final ImageButton backImageButton;
    public final LinearLayout bottomButtonsContainer;
    public final ConstraintLayout bureauContainer;
    public final ImageView bureauImage;
    public final AndesTextView bureauMessage;
    /**
     * This is the pv_onboarding_container child. It is distinct from root, even though both are
     * ConstraintLayouts.
     */
    public final ConstraintLayout onboardingContainer;
    public final AndesProgressIndicatorIndeterminate onboardingProgressIndicator;
    public final AndesButton primaryButton;
    /**
     * Holds the view passed to bind itself, cast to ConstraintLayout, rather than a child found by
     * ID.
     */
    public final ConstraintLayout root;
    public final AndesButton secondaryButton;
    public final ImageButton faqImageButton;
    public final LinearLayout loadingContainer;
    public final AndesTextView loadingMessage;
    public final AndesTextView messageText;
    public final ImageView onboardingBackgroundImage;
    /**
     * Kept as a plain View, so any view class under pv_scrim_top satisfies bind. Its lookup checks
     * only that the view exists.
     */
    public final View scrimTop;
    public final AndesTextView titleText;
    public final AndesBottomSheet vanillaDocumentBottomSheet;

    /**
     * Private, so only bind creates instances, after every lookup has returned a non-null view.
     * The root view is passed both in the first slot, which becomes root, and in the
     * second-to-last ConstraintLayout slot.
     */
    private OnboardingRaiseTheBarContentBinding(ConstraintLayout constraintLayout, ImageButton imageButton, LinearLayout linearLayout, ConstraintLayout constraintLayout2, ImageView imageView, AndesTextView andesTextView, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ImageButton imageButton2, LinearLayout linearLayout2, AndesTextView andesTextView2, AndesTextView andesTextView3, ImageView imageView2, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, AndesButton andesButton, View view, AndesButton andesButton2, AndesTextView andesTextView4, AndesBottomSheet andesBottomSheet) {
        this.root = constraintLayout;
        this.backImageButton = imageButton;
        this.bottomButtonsContainer = linearLayout;
        this.bureauContainer = constraintLayout2;
        this.bureauImage = imageView;
        this.bureauMessage = andesTextView;
        this.faqImageButton = imageButton2;
        this.loadingContainer = linearLayout2;
        this.loadingMessage = andesTextView2;
        this.messageText = andesTextView3;
        this.onboardingBackgroundImage = imageView2;
        // constraintLayout5 is filled by bind with the pv_onboarding_container child, not with the
        // root.
        this.onboardingContainer = constraintLayout5;
        this.onboardingProgressIndicator = andesProgressIndicatorIndeterminate;
        this.primaryButton = andesButton;
        this.scrimTop = view;
        this.secondaryButton = andesButton2;
        this.titleText = andesTextView4;
        this.vanillaDocumentBottomSheet = andesBottomSheet;
    }

    /**
     * Resolves every widget below view by ID. It returns a binding only if all of them are
     * present; otherwise it throws a NullPointerException naming the first missing ID. Views are
     * found and cast, never created or changed. A child of the wrong class fails at its cast with
     * a ClassCastException.
     */
    public static OnboardingRaiseTheBarContentBinding bind(View view) {
        // id is overwritten before each search. If a search returns null and control falls through
        // to the throw, id names the view that was not found.
        int id = ViewIds.pv_back_image_button;
        // findChildViewById returns null when no descendant has the ID. Each null check below then
        // skips straight to the throw.
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = ViewIds.pv_bottom_buttons_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = ViewIds.pv_bureau_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = ViewIds.pv_bureau_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = ViewIds.pv_bureau_message;
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView != null) {
                            // The lookup order here differs from the animation variant: the header
                            // is searched before the content card container. Both are required, so
                            // a layout missing either one fails at this step.
                            id = ViewIds.pv_cl_header;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout2 != null) {
                                id = ViewIds.pv_content_card_container;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout3 != null) {
                                    id = ViewIds.pv_faq_image_button;
                                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, id);
                                    if (imageButton2 != null) {
                                        id = ViewIds.pv_loading_container;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout2 != null) {
                                            id = ViewIds.pv_loading_message;
                                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                            if (andesTextView2 != null) {
                                                id = ViewIds.pv_message_text;
                                                AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                if (andesTextView3 != null) {
                                                    id = ViewIds.pv_onboarding_background_image;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (imageView2 != null) {
                                                        id = ViewIds.pv_onboarding_container;
                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (constraintLayout4 != null) {
                                                            // The root is taken by casting view rather than by
                                                            // searching for it. A root of another class throws a
                                                            // ClassCastException here, not the
                                                            // NullPointerException below.
                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) view;
                                                            id = ViewIds.pv_onboarding_progress_indicator;
                                                            AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                                                            if (andesProgressIndicatorIndeterminate != null) {
                                                                id = ViewIds.pv_primary_button;
                                                                AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                                                                if (andesButton != null) {
                                                                    id = ViewIds.pv_scrim_top;
                                                                    // No cast is needed because the field type is View.
                                                                    View scrimTopView = ViewBindings.findChildViewById(view, id);
                                                                    if (scrimTopView != null) {
                                                                        id = ViewIds.pv_secondary_button;
                                                                        AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, id);
                                                                        if (andesButton2 != null) {
                                                                            id = ViewIds.pv_title_text;
                                                                            AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (andesTextView4 != null) {
                                                                                id = ViewIds.pv_vanilla_document_bottom_sheet;
                                                                                AndesBottomSheet andesBottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(view, id);
                                                                                if (andesBottomSheet != null) {
                                                                                    // constraintLayout5, the root, appears twice.
                                                                                    // constraintLayout4, the pv_onboarding_container
                                                                                    // child, ends up in onboardingContainer, and
                                                                                    // scrimTopView goes into scrimTop.
                                                                                    return new OnboardingRaiseTheBarContentBinding(constraintLayout5, imageButton, linearLayout, constraintLayout, imageView, andesTextView, constraintLayout2, constraintLayout3, imageButton2, linearLayout2, andesTextView2, andesTextView3, imageView2, constraintLayout4, constraintLayout5, andesProgressIndicatorIndeterminate, andesButton, scrimTopView, andesButton2, andesTextView4, andesBottomSheet);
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
        // Reached only when one of the searches returned null. getResourceName converts the
        // integer ID into the resource's full name. For example, if pv_scrim_top is absent, id
        // still holds that ID and the message ends with "id/pv_scrim_top".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent and with attachToRoot set to false, so the returned tree is
     * detached until the caller adds getRoot() somewhere. A missing required child makes this
     * throw through bind.
     */
    public static OnboardingRaiseTheBarContentBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.pv_onboarding_raise_the_bar_content, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the exact view object that bind received.
        return this.root;
    }
}
