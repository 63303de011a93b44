/*
 * Binds the account-search screen layout to typed fields. bind looks up eight required child IDs
 * in a fixed order, stops at the first null result and throws an exception naming that ID. On
 * success it wraps the given root, which getRoot later returns. inflate builds the layout with no
 * parent and then delegates to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class ActivitySearchAccountBinding implements ViewBinding {
    public final AndesBottomSheet accountBottomSheet;
    public final AndesTextfield accountField;
    public final LinearLayout coachmarkScannerDummy;
    public final AndesButton continueButton;
    public final AndesTextView screenTitle;
    public final Toolbar toolbar;
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    /**
     * Only bind calls this, and only after every looked-up child has passed its null check.
     */
    private ActivitySearchAccountBinding(ConstraintLayout constraintLayout, AndesBottomSheet andesBottomSheet, AndesTextfield andesTextfield, LinearLayout linearLayout, AndesButton andesButton, ScrollView scrollView, AndesTextView andesTextView, Toolbar toolbar, AppBarLayout appBarLayout) {
        this.rootView = constraintLayout;
        this.accountBottomSheet = andesBottomSheet;
        this.accountField = andesTextfield;
        this.coachmarkScannerDummy = linearLayout;
        this.continueButton = andesButton;
        this.screenTitle = andesTextView;
        this.toolbar = toolbar;
    }

    public static ActivitySearchAccountBinding bind(View view) {
        // Each step stores the next ID in i before looking it up, so the throw at the end reports
        // the first ID in this order that is absent.
        int i = ViewIds.account_bottom_sheet;
        AndesBottomSheet andesBottomSheet = (AndesBottomSheet) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (andesBottomSheet != null) {
            i = ViewIds.account_field;
            AndesTextfield andesTextfield = (AndesTextfield) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (andesTextfield != null) {
                i = ViewIds.coachmark_scanner_dummy;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = ViewIds.continue_button;
                    AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (andesButton != null) {
                        // fields_scroll and, further down, the toolbar layout are required like
                        // the others: an absent one ends the chain with i set to its ID.
                        i = ViewIds.fields_scroll;
                        ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (scrollView != null) {
                            i = ViewIds.screen_title;
                            AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (andesTextView != null) {
                                i = ViewIds.search_account_toolbar;
                                Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (toolbar != null) {
                                    i = ViewIds.search_account_toolbar_layout;
                                    AppBarLayout appBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (appBarLayout != null) {
                                        // Reached only when all eight lookups succeed. Casting the
                                        // root to ConstraintLayout throws ClassCastException if
                                        // the layout's root is of another type.
                                        return new ActivitySearchAccountBinding((ConstraintLayout) view, andesBottomSheet, andesTextfield, linearLayout, andesButton, scrollView, andesTextView, toolbar, appBarLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the continue button is absent, the chain stops after three successful
        // lookups and i equals continue_button, whose resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivitySearchAccountBinding inflate(LayoutInflater layoutInflater) {
        // Inflates moneyout_activity_search_account_mla with no parent and no attachment, leaving
        // the caller to place getRoot in a hierarchy.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_activity_search_account_mla, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
