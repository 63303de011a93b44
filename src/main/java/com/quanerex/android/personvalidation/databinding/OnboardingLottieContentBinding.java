/*
 * Gives typed access to the widgets of the onboarding screen layout that contains an animation
 * view, so callers can reach each one without their own ID lookups. inflate builds the view tree
 * from its layout resource and passes it to bind. bind can also take a tree that was inflated
 * elsewhere. bind looks up every required child in a fixed order and casts each to its expected
 * widget type, and it builds the binding only when all of them are found. The first missing child
 * stops the process with an exception. getRoot returns the top-level ConstraintLayout, which the
 * caller attaches to its own hierarchy.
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
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.personvalidation.LayoutIds;
import com.quanerex.android.personvalidation.ViewIds;

/**
 * Implements ViewBinding so that generic code can ask any binding for its root through getRoot.
 * Every widget field is public and final, and is set once by the private constructor.
 */
public final class OnboardingLottieContentBinding implements ViewBinding {
    public final ImageButton backImageButton;
    public final LinearLayout bottomButtonsContainer;
    public final ConstraintLayout bureauContainer;
    public final ImageView bureauImage;
    public final AndesTextView bureauMessage;
    /**
     * This is the child with ID pv_onboarding_container. It is a different view from root, even
     * though both are ConstraintLayouts.
     */
    public final ConstraintLayout onboardingContainer;
    public final AndesProgressIndicatorIndeterminate onboardingProgressIndicator;
    public final AndesButton primaryButton;
    /**
     * Holds the view that was passed to bind, cast to ConstraintLayout. It is not a child found by
     * ID.
     */
    public final ConstraintLayout root;
    public final AndesButton secondaryButton;
    public final ImageButton faqImageButton;
    public final LinearLayout loadingContainer;
    public final AndesTextView loadingMessage;
    /**
     * Typed as CanvasAnimationView, so a layout that puts another view class under
     * pv_lottie_animation fails at bind's cast.
     */
    public final CanvasAnimationView lottieAnimation;
    public final AndesTextView messageText;
    public final AndesTextView titleText;
    public final AndesBottomSheet vanillaDocumentBottomSheet;

    /**
     * Private, so instances come only from bind, which has already checked that every lookup
     * argument is non-null. Arguments arrive in the order bind finds them. The root view appears
     * twice: in the first slot, which becomes root, and again in the second-to-last layout slot.
     */
    private OnboardingLottieContentBinding(ConstraintLayout constraintLayout, ImageButton imageButton, LinearLayout linearLayout, ConstraintLayout constraintLayout2, ImageView imageView, AndesTextView andesTextView, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ImageButton imageButton2, LinearLayout linearLayout2, AndesTextView andesTextView2, CanvasAnimationView canvasAnimationView, AndesTextView andesTextView3, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, AndesButton andesButton, AndesButton andesButton2, AndesTextView andesTextView4, AndesBottomSheet andesBottomSheet) {
        this.root = constraintLayout;
        this.backImageButton = imageButton;
        this.bottomButtonsContainer = linearLayout;
        this.bureauContainer = constraintLayout2;
        this.bureauImage = imageView;
        this.bureauMessage = andesTextView;
        this.faqImageButton = imageButton2;
        this.loadingContainer = linearLayout2;
        this.loadingMessage = andesTextView2;
        this.lottieAnimation = canvasAnimationView;
        this.messageText = andesTextView3;
        // constraintLayout5 here is the pv_onboarding_container child that bind found, not the
        // root. The root arrives in the first parameter.
        this.onboardingContainer = constraintLayout5;
        this.onboardingProgressIndicator = andesProgressIndicatorIndeterminate;
        this.primaryButton = andesButton;
        this.secondaryButton = andesButton2;
        this.titleText = andesTextView4;
        this.vanillaDocumentBottomSheet = andesBottomSheet;
    }

    /**
     * Resolves each widget below view by resource ID. It returns a binding only when every lookup
     * succeeds; otherwise it throws a NullPointerException that names the missing ID. Nothing is
     * inflated or changed here: views are only found and cast. A child of the wrong class causes a
     * ClassCastException at its cast instead.
     */
    public static OnboardingLottieContentBinding bind(View view) {
        // id is reassigned before each lookup. When a lookup returns null and control drops
        // through the nested ifs to the throw, id still holds the ID that failed.
        int id = ViewIds.pv_back_image_button;
        // findChildViewById returns null when no descendant carries the ID. Each null check below
        // then skips straight to the throw at the end.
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
                            // The body-text and header layouts are required like every other
                            // lookup, so a layout without either of them fails at this point.
                            id = ViewIds.pv_cl_body_text;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout2 != null) {
                                id = ViewIds.pv_cl_header;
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
                                                id = ViewIds.pv_lottie_animation;
                                                CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, id);
                                                if (canvasAnimationView != null) {
                                                    id = ViewIds.pv_message_text;
                                                    AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                    if (andesTextView3 != null) {
                                                        id = ViewIds.pv_onboarding_container;
                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (constraintLayout4 != null) {
                                                            // The root itself is cast here rather than searched
                                                            // for. If the inflated root is not a
                                                            // ConstraintLayout, this line throws a
                                                            // ClassCastException rather than the
                                                            // NullPointerException below.
                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) view;
                                                            id = ViewIds.pv_onboarding_progress_indicator;
                                                            AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                                                            if (andesProgressIndicatorIndeterminate != null) {
                                                                id = ViewIds.pv_primary_button;
                                                                AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                                                                if (andesButton != null) {
                                                                    id = ViewIds.pv_secondary_button;
                                                                    AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, id);
                                                                    if (andesButton2 != null) {
                                                                        id = ViewIds.pv_title_text;
                                                                        AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (andesTextView4 != null) {
                                                                            id = ViewIds.pv_vanilla_document_bottom_sheet;
                                                                            AndesBottomSheet andesBottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(view, id);
                                                                            if (andesBottomSheet != null) {
                                                                                // constraintLayout5, the root, is passed twice.
                                                                                // constraintLayout4, the pv_onboarding_container
                                                                                // child, ends up in onboardingContainer.
                                                                                return new OnboardingLottieContentBinding(constraintLayout5, imageButton, linearLayout, constraintLayout, imageView, andesTextView, constraintLayout2, constraintLayout3, imageButton2, linearLayout2, andesTextView2, canvasAnimationView, andesTextView3, constraintLayout4, constraintLayout5, andesProgressIndicatorIndeterminate, andesButton, andesButton2, andesTextView4, andesBottomSheet);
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
        // Reached only when some lookup returned null. getResourceName turns the integer ID into
        // the resource's full name. For example, if pv_bureau_image is absent, id still holds that
        // ID and the message ends with "id/pv_bureau_image".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and attachToRoot set to false. The returned tree is therefore
     * detached, and the caller must add getRoot() to a parent. Any missing required child makes
     * this throw through bind.
     */
    public static OnboardingLottieContentBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.pv_onboarding_lottie_content, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the same object that bind received and cast. It is not a copy.
        return this.root;
    }
}
