/*
 * Collects the views of the recurrence onboarding screen: a header, an image and a title, and
 * three numbered steps, each with an icon and text, of which the first two also carry a button.
 * inflate builds the onboarding layout detached and hands it to bind, which checks twelve child
 * IDs in a fixed order. bind returns a binding only when all of them exist, casting the root to
 * ScrollView last. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.R;
import com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent;

public final class RecurrenceOnboardingDebinBinding implements ViewBinding {
    /**
     * The ScrollView root, distinct from onboardingContainer, which is a ConstraintLayout found
     * under it.
     */
    public final ScrollView root;
    public final ConstraintLayout onboardingContainer;
    /**
     * Bound from R.id.recurrence_onboarding_first_button; the ID says first_button while the field
     * says firstStepButton, and the second button follows the same pattern.
     */
    public final AndesButton firstStepButton;
    public final ImageView firstStepIcon;
    public final AndesTextView firstStepText;
    public final HeaderComponent onboardingHeader;
    public final ImageView onboardingImage;
    public final AndesButton secondStepButton;
    public final ImageView secondStepIcon;
    public final AndesTextView secondStepText;
    /**
     * The third step has an icon and text but no button field, unlike the first two.
     */
    public final ImageView thirdStepIcon;
    public final AndesTextView thirdStepText;
    public final AndesTextView onboardingTitle;

    /**
     * Private so instances come only from bind; the arguments arrive in bind's lookup order after
     * root.
     */
    private RecurrenceOnboardingDebinBinding(ScrollView root, ConstraintLayout onboardingContainer,
            AndesButton firstStepButton, ImageView firstStepIcon, AndesTextView firstStepText,
            HeaderComponent onboardingHeader, ImageView onboardingImage, AndesButton secondStepButton,
            ImageView secondStepIcon, AndesTextView secondStepText, ImageView thirdStepIcon,
            AndesTextView thirdStepText, AndesTextView onboardingTitle) {
        this.root = root;
        this.onboardingContainer = onboardingContainer;
        this.firstStepButton = firstStepButton;
        this.firstStepIcon = firstStepIcon;
        this.firstStepText = firstStepText;
        this.onboardingHeader = onboardingHeader;
        this.onboardingImage = onboardingImage;
        this.secondStepButton = secondStepButton;
        this.secondStepIcon = secondStepIcon;
        this.secondStepText = secondStepText;
        this.thirdStepIcon = thirdStepIcon;
        this.thirdStepText = thirdStepText;
        this.onboardingTitle = onboardingTitle;
    }

    /**
     * Because each lookup sits inside the previous check, the earliest missing ID in this order is
     * the one reported; with the header and the title both missing, only
     * recurrence_onboarding_header is named.
     */
    public static RecurrenceOnboardingDebinBinding bind(View rootView) {

        // id is updated right before each lookup and stays unchanged after a failure, which lets
        // the code after the nest name the absent view.
        int id = R.id.recurrence_onboarding_container;
        ConstraintLayout onboardingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (onboardingContainer != null) {
            id = R.id.recurrence_onboarding_first_button;
            AndesButton firstStepButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (firstStepButton != null) {
                id = R.id.recurrence_onboarding_first_step_icon;
                ImageView firstStepIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (firstStepIcon != null) {
                    id = R.id.recurrence_onboarding_first_step_text;
                    AndesTextView firstStepText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (firstStepText != null) {
                        id = R.id.recurrence_onboarding_header;
                        HeaderComponent onboardingHeader = (HeaderComponent) ViewBindings.findChildViewById(rootView, id);
                        if (onboardingHeader != null) {
                            id = R.id.recurrence_onboarding_image;
                            ImageView onboardingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (onboardingImage != null) {
                                id = R.id.recurrence_onboarding_second_button;
                                AndesButton secondStepButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                                if (secondStepButton != null) {
                                    id = R.id.recurrence_onboarding_second_step_icon;
                                    ImageView secondStepIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (secondStepIcon != null) {
                                        id = R.id.recurrence_onboarding_second_step_text;
                                        AndesTextView secondStepText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (secondStepText != null) {
                                            id = R.id.recurrence_onboarding_third_step_icon;
                                            ImageView thirdStepIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (thirdStepIcon != null) {
                                                id = R.id.recurrence_onboarding_third_step_text;
                                                AndesTextView thirdStepText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (thirdStepText != null) {
                                                    id = R.id.recurrence_onboarding_title;
                                                    AndesTextView onboardingTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (onboardingTitle != null) {
                                                        // The ScrollView cast runs only once every child has
                                                        // been found, so a root of another type throws
                                                        // ClassCastException here instead of the
                                                        // missing-view error.
                                                        return new RecurrenceOnboardingDebinBinding((ScrollView) rootView,
                                                                onboardingContainer, firstStepButton, firstStepIcon, firstStepText,
                                                                onboardingHeader, onboardingImage, secondStepButton, secondStepIcon,
                                                                secondStepText, thirdStepIcon, thirdStepText, onboardingTitle);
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
        // Reached from any failed check; getResourceName yields package:type/entry text, so a
        // missing recurrence_onboarding_image gives a message ending in
        // :id/recurrence_onboarding_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

    public static RecurrenceOnboardingDebinBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout_* attributes on the layout's root
        // get no layout params and the caller has to attach getRoot() itself.
        View view = inflater.inflate(R.layout.moneyin_v2_fragment_recurrence_onboarding_debin, null, false);

        return bind(view);
    }

    @Override
    public final View getRoot() {
        // Returns the ScrollView that was given to bind.
        return root;
    }
    }
