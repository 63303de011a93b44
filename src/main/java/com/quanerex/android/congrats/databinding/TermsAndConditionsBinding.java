/*
 * Binds the terms-and-conditions screen: a LinearLayout root with an app bar, a toolbar and title,
 * a progress frame, and a ScrollView that holds a WebView. bind checks six ids in this order:
 * appBar, progressLayout, termsAndConditions, termsAndConditionsWebView, title, toolbar. It throws
 * at the first one absent, so success needs all six. inflate creates the tree detached and defers
 * to bind.
 */
package com.quanerex.android.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quanerex.android.congrats.CongratsIds;
import com.quanerex.android.congrats.CongratsLayouts;

public final class TermsAndConditionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout progressLayout;

    @NonNull
    public final ScrollView termsAndConditions;

    /**
     * findChildViewById searches every descendant, so this WebView can sit inside the scroll view
     * and still be found.
     */
    @NonNull
    public final WebView termsAndConditionsWebView;

    @NonNull
    public final Toolbar toolbar;

    private TermsAndConditionsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull FrameLayout progressLayout, @NonNull ScrollView termsAndConditions, @NonNull WebView termsAndConditionsWebView, @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.progressLayout = progressLayout;
        this.termsAndConditions = termsAndConditions;
        this.termsAndConditionsWebView = termsAndConditionsWebView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates terms_and_conditions, which lacks the congrats_sdk_ prefix the other layouts
        // here use, without a parent, so the caller attaches getRoot().
        View root = inflater.inflate(CongratsLayouts.terms_and_conditions, null, false);
        return bind(root);
    }

    @NonNull
    public static TermsAndConditionsBinding bind(@NonNull View rootView) {

        int id = CongratsIds.appBar;
        // Any failed lookup leaves this block and reports the missing id.
        missingId: {
            // The app bar is checked first, and bind cannot succeed without it.
            AppBarLayout appBarView = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }

            id = CongratsIds.progressLayout;
            FrameLayout progressLayoutView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressLayoutView == null) {
                break missingId;
            }

            id = CongratsIds.termsAndConditions;
            ScrollView termsAndConditionsView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsView == null) {
                break missingId;
            }

            id = CongratsIds.termsAndConditionsWebView;
            WebView termsAndConditionsWebViewView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsWebViewView == null) {
                break missingId;
            }

            id = CongratsIds.title;
            // Plain TextView, unlike the AndesTextView used elsewhere in this package, so a view
            // that is not a TextView under this id throws ClassCastException.
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = CongratsIds.toolbar;
            Toolbar toolbarView = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            // All six views are passed in lookup order, and the root cast to LinearLayout comes
            // last.
            return new TermsAndConditionsBinding((LinearLayout) rootView, appBarView, progressLayoutView, termsAndConditionsView, termsAndConditionsWebViewView, titleView, toolbarView);
        }
        // Example: if only toolbar is missing, id is CongratsIds.toolbar, the last value assigned
        // before the break.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
