/*
 * Binds the account search screen: a text field and button for the search, description and
 * sub-description texts, a bottom sheet, a scroll view and a container for an error screen. bind
 * confirms all seven children before building the holder, so a layout lacking any of them fails at
 * bind time instead of later. inflate produces a detached root that the caller must attach.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class SearchAccountBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Bound from andes_bottom_sheet, so the field name differs from the layout id.
     */
    public final AndesBottomSheet bottomSheet;

    public final AndesTextView description;

    public final AndesButton searchAccountButton;

    /**
     * Looked up as search_account_error_screen_container.
     */
    public final FrameLayout errorScreenContainer;

    public final AndesTextfield searchAccountField;

    public final AndesTextView subDescription;

    /**
     * Looked up as sv_search_account_container.
     */
    public final ScrollView scrollView;

    private SearchAccountBinding(
            ConstraintLayout rootView,
            AndesBottomSheet bottomSheet,
            AndesTextView description,
            AndesButton searchAccountButton,
            FrameLayout errorScreenContainer,
            AndesTextfield searchAccountField,
            AndesTextView subDescription,
            ScrollView scrollView) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.description = description;
        this.searchAccountButton = searchAccountButton;
        this.errorScreenContainer = errorScreenContainer;
        this.searchAccountField = searchAccountField;
        this.subDescription = subDescription;
        this.scrollView = scrollView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Seven nested checks run in the order the fields are declared; reaching the innermost return
     * means every lookup produced a non-null view.
     */
    public static SearchAccountBinding bind(View rootView) {
        // id is reassigned before each lookup so that, on failure, it names the view that could
        // not be found.
        int id = MoneyInViewIds.andes_bottom_sheet;
        AndesBottomSheet bottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(rootView, id);
        if (bottomSheet != null) {
            id = MoneyInViewIds.description;
            AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = MoneyInViewIds.search_account_button;
                AndesButton searchAccountButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                if (searchAccountButton != null) {
                    id = MoneyInViewIds.search_account_error_screen_container;
                    FrameLayout errorScreenContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (errorScreenContainer != null) {
                        id = MoneyInViewIds.search_account_field;
                        AndesTextfield searchAccountField = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
                        if (searchAccountField != null) {
                            id = MoneyInViewIds.sub_description;
                            AndesTextView subDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (subDescription != null) {
                                id = MoneyInViewIds.sv_search_account_container;
                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                if (scrollView != null) {
                                    // The root is cast to ConstraintLayout; a different root type
                                    // throws ClassCastException.
                                    return new SearchAccountBinding(
                                            (ConstraintLayout) rootView,
                                            bottomSheet,
                                            description,
                                            searchAccountButton,
                                            errorScreenContainer,
                                            searchAccountField,
                                            subDescription,
                                            scrollView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the bottom sheet is missing, the search stops at the first check and id is still
        // andes_bottom_sheet, so the message names only that view even when later ones are also
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Uses the activity_search_account layout with a null parent, so the caller must attach the
     * returned root.
     */
    public static SearchAccountBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.activity_search_account, null, false));
    }
}
