/*
 * View binding for the phone number entry screen. inflate builds the layout detached, and bind
 * resolves eleven child views by ID in a fixed order, throwing a NullPointerException that names
 * the first missing ID. Several fields have names that differ from their IDs, so this mapping
 * matters when editing the layout. getRoot returns the bound root view for the caller to attach.
 */
package com.quanerex.android.authchallenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.authchallenges.IdRes;
import com.quanerex.android.authchallenges.LayoutRes;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class PvPhoneInputBinding implements ViewBinding {
    public final FrameLayout errorContainer;
    /**
     * loginTextView comes from the loginYourAccountTextField ID, although it is looked up as a
     * text view.
     */
    public final AppCompatTextView loginTextView;
    public final AppCompatTextView optInTextView;
    public final AndesTextfield phoneNumberTextField;
    /**
     * sendCodeButton is the sendCodeViaSMSAndesButton view, and spinner is the meliSpinner
     * progress indicator.
     */
    public final AndesButton sendCodeButton;
    /**
     * scrollView is resolved from the pvPhoneValidationNestedScrollView ID.
     */
    public final NestedScrollView scrollView;
    public final AndesProgressIndicatorIndeterminate spinner;
    public final AppCompatTextView subtitleText;
    public final MeliToolbar toolbar;
    /**
     * rootView is the bound view itself, which is distinct from the inner
     * pvPhoneInputConstraintLayout child that bind also requires.
     */
    public final ConstraintLayout rootView;

    /**
     * The constructor takes four AppCompatTextView and three ConstraintLayout arguments by
     * position, so bind must keep this order. Swapped same-typed arguments would still compile.
     */
    private PvPhoneInputBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, AppCompatTextView appCompatTextView2, AndesTextfield andesTextfield, ConstraintLayout constraintLayout2, FrameLayout frameLayout, MeliToolbar meliToolbar, ConstraintLayout constraintLayout3, NestedScrollView nestedScrollView, AndesButton andesButton, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        this.rootView = constraintLayout;
        this.loginTextView = appCompatTextView;
        this.spinner = andesProgressIndicatorIndeterminate;
        this.optInTextView = appCompatTextView2;
        this.phoneNumberTextField = andesTextfield;
        this.errorContainer = frameLayout;
        this.toolbar = meliToolbar;
        this.scrollView = nestedScrollView;
        this.sendCodeButton = andesButton;
        this.subtitleText = appCompatTextView3;
    }

    /**
     * Each lookup sets i first. For example, if the toolbar is absent, six lookups succeed, i
     * holds pvPhoneInputToolbar and the message names it.
     */
    public static PvPhoneInputBinding bind(View view) {
        int i = IdRes.loginYourAccountTextField;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = IdRes.meliSpinner;
            AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
            if (andesProgressIndicatorIndeterminate != null) {
                i = IdRes.optInTextView;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView2 != null) {
                    i = IdRes.phoneNumberTextField;
                    AndesTextfield andesTextfield = (AndesTextfield) ViewBindings.findChildViewById(view, i);
                    if (andesTextfield != null) {
                        i = IdRes.pvPhoneInputConstraintLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout != null) {
                            i = IdRes.pvPhoneInputErrorContainer;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (frameLayout != null) {
                                i = IdRes.pvPhoneInputToolbar;
                                MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(view, i);
                                if (meliToolbar != null) {
                                    // The root is cast only after the seven children up to the
                                    // toolbar were found. A root that is not a ConstraintLayout
                                    // then fails with a ClassCastException.
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                    i = IdRes.pvPhoneValidationNestedScrollView;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                    if (nestedScrollView != null) {
                                        i = IdRes.sendCodeViaSMSAndesButton;
                                        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                                        if (andesButton != null) {
                                            // Here subtitleTextView and titleTextView are looked
                                            // up as AppCompatTextView, while the code validation
                                            // binding casts the same IDs to AndesTextView.
                                            i = IdRes.subtitleTextView;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (appCompatTextView3 != null) {
                                                i = IdRes.titleTextView;
                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                if (appCompatTextView4 != null) {
                                                    // The root is passed both as the first and as the
                                                    // ninth argument.
                                                    return new PvPhoneInputBinding(constraintLayout2, appCompatTextView, andesProgressIndicatorIndeterminate, appCompatTextView2, andesTextfield, constraintLayout, frameLayout, meliToolbar, constraintLayout2, nestedScrollView, andesButton, appCompatTextView3, appCompatTextView4);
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
        // This line is reached only when a findChildViewById call returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PvPhoneInputBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout params are not applied against a parent until the
        // caller attaches it.
        return bind(layoutInflater.inflate(LayoutRes.authchallenges_activity_pv_phone_input, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the view that was passed to bind.
        return this.rootView;
    }
}
