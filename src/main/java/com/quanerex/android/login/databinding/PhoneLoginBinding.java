/*
 * Binds the phone identification screen: a NestedScrollView root with a container, a text field,
 * continue, help and registration buttons, privacy and title texts, a card component, a footer
 * line, a spinner, a social layout and two sign-in buttons of different classes. bind looks up
 * thirteen children one by one, each nested in the previous success, and throws
 * NullPointerException with the resource name of the first one missing. Every found view and the
 * cast root are passed to the constructor and exposed as public fields. inflate inflates the
 * layout without a parent and binds it.
 */
package com.quanerex.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.authsocialaccount.socialaccount.ui.SocialSignInButton;
import com.quanerex.android.login.LayoutIds;
import com.quanerex.android.login.LoginResourceIds;
import com.quanerex.android.login_components.LoginCardItems;

public final class PhoneLoginBinding implements ViewBinding {

    public final AndesButton continueButton;
    public final LoginCardItems cardItems;
    public final View footerLine;
    /**
     * Uses the SocialSignInButton class imported from the authsocialaccount package.
     * socialGoogleSignInButton below is a different class with the same simple name, from
     * login_components, so the two fields are not interchangeable.
     */
    public final SocialSignInButton googleSignInButton;
    public final AndesButton helpButton;
    public final ConstraintLayout identificationContainer;
    public final AndesTextView privacyText;
    public final AndesButton registrationButton;
    /**
     * Same NestedScrollView as scrollView; bind passes the cast root into both slots.
     */
    public final NestedScrollView rootScroll;
    public final NestedScrollView scrollView;
    public final com.quanerex.android.login_components.SocialSignInButton socialGoogleSignInButton;
    public final LinearLayout socialLayout;
    public final AndesProgressIndicatorIndeterminate spinner;
    public final AndesTextfield textField;
    public final AndesTextView titleText;

    /**
     * Arguments are matched to the call in bind by position, and several share a type: three are
     * AndesButton and two are AndesTextView. Swapping two of the same type would still compile but
     * would wire the wrong views to the fields.
     */
    private PhoneLoginBinding(NestedScrollView rootView, SocialSignInButton googleSignInButton, ConstraintLayout identificationContainer, AndesButton continueButton, LoginCardItems cardItems, AndesTextfield textField, View footerLine, AndesButton helpButton, AndesTextView privacyText, AndesButton registrationButton, com.quanerex.android.login_components.SocialSignInButton socialGoogleSignInButton, LinearLayout socialLayout, AndesProgressIndicatorIndeterminate spinner, AndesTextView titleText, NestedScrollView scrollView) {
        this.rootScroll = rootView;
        this.googleSignInButton = googleSignInButton;
        this.identificationContainer = identificationContainer;
        this.continueButton = continueButton;
        this.cardItems = cardItems;
        this.textField = textField;
        this.footerLine = footerLine;
        this.helpButton = helpButton;
        this.privacyText = privacyText;
        this.registrationButton = registrationButton;
        this.socialGoogleSignInButton = socialGoogleSignInButton;
        this.socialLayout = socialLayout;
        this.spinner = spinner;
        this.titleText = titleText;
        this.scrollView = scrollView;
    }

    /**
     * Lookups run in this order: authsocialaccount sign-in button, container, continue button,
     * card items, text field, footer line, help, privacy, registration, login_components sign-in
     * button, social layout, spinner, title. Unlike PasswordBinding, each lookup keeps its own id
     * variable and its own throw, so the reported name is always that of the first missing view in
     * this sequence.
     */
    public static PhoneLoginBinding bind(View rootView) {
        int googleSignInButtonId = LoginResourceIds.authsocialaccount_social_google_sign_in_button;
        // The cast assumes the view with this id is the authsocialaccount class. A layout that
        // places the login_components SocialSignInButton here would throw ClassCastException.
        SocialSignInButton googleSignInButton = (SocialSignInButton) ViewBindings.findChildViewById(rootView, googleSignInButtonId);
        if (googleSignInButton != null) {
            int containerId = LoginResourceIds.login_identification_container;
            ConstraintLayout identificationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, containerId);
            if (identificationContainer != null) {
                int continueButtonId = LoginResourceIds.login_identification_continue_button;
                AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView, continueButtonId);
                if (continueButton != null) {
                    int cardItemsId = LoginResourceIds.login_identification_dto_component;
                    LoginCardItems cardItems = (LoginCardItems) ViewBindings.findChildViewById(rootView, cardItemsId);
                    if (cardItems != null) {
                        int textFieldId = LoginResourceIds.login_identification_field;
                        AndesTextfield textField = (AndesTextfield) ViewBindings.findChildViewById(rootView, textFieldId);
                        if (textField != null) {
                            int footerLineId = LoginResourceIds.login_identification_footer_line;
                            View footerLine = ViewBindings.findChildViewById(rootView, footerLineId);
                            if (footerLine != null) {
                                int helpButtonId = LoginResourceIds.login_identification_help_button;
                                AndesButton helpButton = (AndesButton) ViewBindings.findChildViewById(rootView, helpButtonId);
                                if (helpButton != null) {
                                    int privacyId = LoginResourceIds.login_identification_privacy;
                                    AndesTextView privacyText = (AndesTextView) ViewBindings.findChildViewById(rootView, privacyId);
                                    if (privacyText != null) {
                                        int registrationId = LoginResourceIds.login_identification_registration;
                                        AndesButton registrationButton = (AndesButton) ViewBindings.findChildViewById(rootView, registrationId);
                                        if (registrationButton != null) {
                                            int socialGoogleSignInButtonId = LoginResourceIds.login_identification_social_google_sign_in_button;
                                            // Fully qualified because the simple name
                                            // SocialSignInButton already refers to the imported
                                            // authsocialaccount class.
                                            com.quanerex.android.login_components.SocialSignInButton socialGoogleSignInButton = (com.quanerex.android.login_components.SocialSignInButton) ViewBindings.findChildViewById(rootView, socialGoogleSignInButtonId);
                                            if (socialGoogleSignInButton != null) {
                                                int socialLayoutId = LoginResourceIds.login_identification_social_layout;
                                                LinearLayout socialLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, socialLayoutId);
                                                if (socialLayout != null) {
                                                    int spinnerId = LoginResourceIds.login_identification_spinner;
                                                    AndesProgressIndicatorIndeterminate spinner = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, spinnerId);
                                                    if (spinner != null) {
                                                        int titleId = LoginResourceIds.login_identification_title;
                                                        AndesTextView titleText = (AndesTextView) ViewBindings.findChildViewById(rootView, titleId);
                                                        if (titleText != null) {
                                                            // The root is cast only after all thirteen children
                                                            // are found. A root that is not a NestedScrollView
                                                            // then throws ClassCastException instead of a
                                                            // missing-view error.
                                                            NestedScrollView scrollView = (NestedScrollView) rootView;
                                                            return new PhoneLoginBinding(scrollView, googleSignInButton, identificationContainer, continueButton, cardItems, textField, footerLine, helpButton, privacyText, registrationButton, socialGoogleSignInButton, socialLayout, spinner, titleText, scrollView);
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(titleId)));
                                                    }
                                                    // If the spinner and the title are both missing,
                                                    // this throw fires first, and the title check is
                                                    // never reached.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(spinnerId)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(socialLayoutId)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(socialGoogleSignInButtonId)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(registrationId)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(privacyId)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(helpButtonId)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(footerLineId)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(textFieldId)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(cardItemsId)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(continueButtonId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(containerId)));
        }
        // Reached when the first lookup fails. A tree missing every child produces this message,
        // naming the authsocialaccount sign-in button id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(googleSignInButtonId)));
    }

    /**
     * Inflated with a null parent and attachToRoot false, so getRoot() has no parent and the
     * caller must add it to a window or parent view.
     */
    public static PhoneLoginBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.login_activity_phone_login, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootScroll;
    }
}
