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
import com.quanerex.android.login.R;
import com.quanerex.android.login_components.LoginCardItems;

/**
 * Binding for activity_login_identification, where every bound child is required. The root is the
 * NestedScrollView, also exposed as scrollView.
 */
public final class ActivityLoginIdentificationBinding implements ViewBinding {

    public final NestedScrollView rootView;
    public final NestedScrollView scrollView;
    public final ConstraintLayout identificationContainer;
    public final AndesTextView titleText;
    public final AndesTextfield textField;
    public final AndesButton continueButton;
    public final AndesButton registrationButton;
    public final AndesButton helpButton;
    public final LinearLayout socialLayout;
    public final SocialSignInButton authsocialaccountSocialGoogleSignInButton;
    public final com.quanerex.android.login_components.SocialSignInButton loginIdentificationSocialGoogleSignInButton;
    public final LoginCardItems cardItems;
    public final AndesTextView privacyText;
    public final AndesProgressIndicatorIndeterminate spinner;

    private ActivityLoginIdentificationBinding(NestedScrollView rootView, ConstraintLayout identificationContainer,
            AndesTextView titleText, AndesTextfield textField, AndesButton continueButton,
            AndesButton registrationButton, AndesButton helpButton, LinearLayout socialLayout,
            SocialSignInButton authsocialaccountSocialGoogleSignInButton,
            com.quanerex.android.login_components.SocialSignInButton loginIdentificationSocialGoogleSignInButton,
            LoginCardItems cardItems, AndesTextView privacyText, AndesProgressIndicatorIndeterminate spinner) {
        this.rootView = rootView;
        this.scrollView = rootView;
        this.identificationContainer = identificationContainer;
        this.titleText = titleText;
        this.textField = textField;
        this.continueButton = continueButton;
        this.registrationButton = registrationButton;
        this.helpButton = helpButton;
        this.socialLayout = socialLayout;
        this.authsocialaccountSocialGoogleSignInButton = authsocialaccountSocialGoogleSignInButton;
        this.loginIdentificationSocialGoogleSignInButton = loginIdentificationSocialGoogleSignInButton;
        this.cardItems = cardItems;
        this.privacyText = privacyText;
        this.spinner = spinner;
    }

    public static ActivityLoginIdentificationBinding bind(View rootView) {
        // id holds the id under test, so the throw below names the first view that is missing.
        int id;
        missingId: {
            id = R.id.login_identification_container;
            ConstraintLayout identificationContainer = ViewBindings.findChildViewById(rootView, id);
            if (identificationContainer == null) {
                break missingId;
            }
            id = R.id.login_identification_title;
            AndesTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.login_identification_field;
            AndesTextfield textField = ViewBindings.findChildViewById(rootView, id);
            if (textField == null) {
                break missingId;
            }
            id = R.id.login_identification_continue_button;
            AndesButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.login_identification_registration;
            AndesButton registrationButton = ViewBindings.findChildViewById(rootView, id);
            if (registrationButton == null) {
                break missingId;
            }
            id = R.id.login_identification_help_button;
            AndesButton helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.login_identification_social_layout;
            LinearLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
            if (socialLayout == null) {
                break missingId;
            }
            id = R.id.authsocialaccount_social_google_sign_in_button;
            SocialSignInButton authsocialaccountSocialGoogleSignInButton = ViewBindings.findChildViewById(rootView, id);
            if (authsocialaccountSocialGoogleSignInButton == null) {
                break missingId;
            }
            id = R.id.login_identification_social_google_sign_in_button;
            com.quanerex.android.login_components.SocialSignInButton loginIdentificationSocialGoogleSignInButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (loginIdentificationSocialGoogleSignInButton == null) {
                break missingId;
            }
            id = R.id.login_identification_dto_component;
            LoginCardItems cardItems = ViewBindings.findChildViewById(rootView, id);
            if (cardItems == null) {
                break missingId;
            }
            id = R.id.login_identification_privacy;
            AndesTextView privacyText = ViewBindings.findChildViewById(rootView, id);
            if (privacyText == null) {
                break missingId;
            }
            id = R.id.login_identification_spinner;
            AndesProgressIndicatorIndeterminate spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            return new ActivityLoginIdentificationBinding((NestedScrollView) rootView, identificationContainer,
                    titleText, textField, continueButton, registrationButton, helpButton, socialLayout,
                    authsocialaccountSocialGoogleSignInButton, loginIdentificationSocialGoogleSignInButton,
                    cardItems, privacyText, spinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityLoginIdentificationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_login_identification, null, false));
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
