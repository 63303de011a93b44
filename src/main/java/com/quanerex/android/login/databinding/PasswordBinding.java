/*
 * Binds the password step: a NestedScrollView root holding buttons, a text field, a card
 * component, a tag view, a spinner and text views. bind looks up eleven children in a fixed order,
 * throws NullPointerException naming the first one missing, and otherwise builds the holder with
 * every view it found. inflate inflates the layout without a parent and binds it. getRoot returns
 * the scroll root, which is also exposed as scrollView.
 */
package com.quanerex.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.login.LayoutIds;
import com.quanerex.android.login.LoginResourceIds;
import com.quanerex.android.login_components.LoginCardItems;
import com.quanerex.android.login_components.LoginTagView;

public final class PasswordBinding implements ViewBinding {

    public final AndesButton changeUserButton;
    public final LoginCardItems cardItems;
    public final ConstraintLayout container;
    public final AndesButton continueButton;
    public final View footerLine;
    public final AndesButton forgottenUserButton;
    public final AndesTextView privacyText;
    /**
     * rootScroll and scrollView refer to the same NestedScrollView, because bind passes the cast
     * root into both parameters.
     */
    public final NestedScrollView rootScroll;
    public final NestedScrollView scrollView;
    public final AndesProgressIndicatorIndeterminate spinner;
    public final LoginTagView tagView;
    public final AndesTextfield textField;
    public final AndesTextView titleText;

    /**
     * The parameter order follows the call in bind, not the field order. Arguments are matched by
     * position, so reordering these parameters requires changing that call to match.
     */
    private PasswordBinding(NestedScrollView rootView, AndesButton continueButton, AndesButton changeUserButton, ConstraintLayout container, LoginCardItems cardItems, View footerLine, AndesButton forgottenUserButton, AndesProgressIndicatorIndeterminate spinner, AndesTextView privacyText, NestedScrollView scrollView, AndesTextfield textField, AndesTextView titleText, LoginTagView tagView) {
        this.rootScroll = rootView;
        this.continueButton = continueButton;
        this.changeUserButton = changeUserButton;
        this.container = container;
        this.cardItems = cardItems;
        this.footerLine = footerLine;
        this.forgottenUserButton = forgottenUserButton;
        this.spinner = spinner;
        this.privacyText = privacyText;
        this.scrollView = scrollView;
        this.textField = textField;
        this.titleText = titleText;
        this.tagView = tagView;
    }

    /**
     * The first four lookups each keep their own id variable and their own throw. From the footer
     * line onward, a single viewId variable is reassigned before each lookup. Every failure in
     * that range falls through to one shared throw, which names whatever id viewId holds at that
     * moment.
     */
    public static PasswordBinding bind(View rootView) {
        int continueButtonId = LoginResourceIds.login_password_btn_continue;
        AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView, continueButtonId);
        if (continueButton != null) {
            int changeUserButtonId = LoginResourceIds.login_password_change_user_btn;
            AndesButton changeUserButton = (AndesButton) ViewBindings.findChildViewById(rootView, changeUserButtonId);
            if (changeUserButton != null) {
                int containerId = LoginResourceIds.login_password_constraint_container;
                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, containerId);
                if (container != null) {
                    int cardItemsId = LoginResourceIds.login_password_dto_component;
                    LoginCardItems cardItems = (LoginCardItems) ViewBindings.findChildViewById(rootView, cardItemsId);
                    if (cardItems != null) {
                        // viewId now holds the id of the view being checked. The shared throw
                        // below is correct only if viewId is reassigned before every lookup in the
                        // nested chain.
                        int viewId = LoginResourceIds.login_password_footer_line;
                        View footerLine = ViewBindings.findChildViewById(rootView, viewId);
                        if (footerLine != null) {
                            viewId = LoginResourceIds.login_password_forgotten_user_btn;
                            AndesButton forgottenUserButton = (AndesButton) ViewBindings.findChildViewById(rootView, viewId);
                            if (forgottenUserButton != null) {
                                viewId = LoginResourceIds.login_password_meli_spinner;
                                AndesProgressIndicatorIndeterminate spinner = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, viewId);
                                if (spinner != null) {
                                    viewId = LoginResourceIds.login_password_privacy;
                                    AndesTextView privacyText = (AndesTextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (privacyText != null) {
                                        // The root is cast only after the privacy text is found. A
                                        // root of another type throws ClassCastException here, not
                                        // a missing-view error.
                                        NestedScrollView scrollView = (NestedScrollView) rootView;
                                        viewId = LoginResourceIds.login_password_tf_field;
                                        AndesTextfield textField = (AndesTextfield) ViewBindings.findChildViewById(rootView, viewId);
                                        if (textField != null) {
                                            viewId = LoginResourceIds.login_password_tv_title;
                                            AndesTextView titleText = (AndesTextView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (titleText != null) {
                                                viewId = LoginResourceIds.login_tag_view;
                                                LoginTagView tagView = (LoginTagView) ViewBindings.findChildViewById(rootView, viewId);
                                                if (tagView != null) {
                                                    return new PasswordBinding(scrollView, continueButton, changeUserButton, container, cardItems, footerLine, forgottenUserButton, spinner, privacyText, scrollView, textField, titleText, tagView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached by any failed lookup from the footer line through the tag view.
                        // If the spinner is missing, viewId was last set to the spinner id, so the
                        // message names the spinner. If only the tag view is missing, the message
                        // names the tag view.
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(cardItemsId)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(containerId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(changeUserButtonId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(continueButtonId)));
    }

    /**
     * Inflated without a parent; the caller attaches getRoot() itself.
     */
    public static PasswordBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.login_password, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootScroll;
    }
}
