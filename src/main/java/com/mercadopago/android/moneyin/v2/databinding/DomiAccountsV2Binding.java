/*
 * Wraps the accounts screen's inflated layout and holds typed references to its child views so
 * callers avoid repeated lookups. Callers get an instance either from inflate, which builds a new
 * view tree and hands it to bind, or by passing an existing tree straight to bind. bind looks up
 * each required child in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws and names the first id that could not be found. After construction the
 * references never change, and getRoot exposes the top of the tree.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.emptystate.AndesEmptyStateIllustration;
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

/**
 * Every field is final and assigned exactly once in the private constructor, so a binding always
 * points at the views that bind found in one specific tree.
 */
public final class DomiAccountsV2Binding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to ConstraintLayout. Its child views hang below it,
     * and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout accountsContainer;

    @NonNull
    public final RecyclerView accountsList;

    @NonNull
    public final AndesTextView accountsTitle;

    @NonNull
    public final AndesFloatingActionButton addAccountButton;

    @NonNull
    public final AndesButton emptyStateAccountsButton;

    @NonNull
    public final ConstraintLayout emptyStateAccountsContainer;

    @NonNull
    public final AndesEmptyStateIllustration emptyStateAccountsIllustration;

    @NonNull
    public final FrameLayout errorViewAccounts;

    @NonNull
    public final LoadingScreen loadingAccounts;

    @NonNull
    public final ConstraintLayout mainViewContainerAccounts;

    /**
     * Private, so instances come only from bind. It stores the references without checking them,
     * because bind has already rejected every null before calling it.
     */
    private DomiAccountsV2Binding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout accountsContainer,
        @NonNull RecyclerView accountsList,
        @NonNull NestedScrollView accountsScrollView,
        @NonNull AndesTextView accountsTitle,
        @NonNull AndesFloatingActionButton addAccountButton,
        @NonNull AndesButton emptyStateAccountsButton,
        @NonNull ConstraintLayout emptyStateAccountsContainer,
        @NonNull AndesEmptyStateIllustration emptyStateAccountsIllustration,
        @NonNull FrameLayout errorViewAccounts,
        @NonNull LoadingScreen loadingAccounts,
        @NonNull ConstraintLayout mainViewContainerAccounts) {
        this.root = rootView;
        this.accountsContainer = accountsContainer;
        this.accountsList = accountsList;
        this.accountsTitle = accountsTitle;
        this.addAccountButton = addAccountButton;
        this.emptyStateAccountsButton = emptyStateAccountsButton;
        this.emptyStateAccountsContainer = emptyStateAccountsContainer;
        this.emptyStateAccountsIllustration = emptyStateAccountsIllustration;
        this.errorViewAccounts = errorViewAccounts;
        this.loadingAccounts = loadingAccounts;
        this.mainViewContainerAccounts = mainViewContainerAccounts;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same root instance on every call. It does not inflate or look anything up.
        return root;
    }

    @NonNull
    public static DomiAccountsV2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a tree that is not attached anywhere, so the
        // caller must add getRoot() to a container itself. Because there is no parent to build
        // LayoutParams from, the root's layout_ attributes are not applied at inflate time.
        View view = inflater.inflate(LayoutIds.moneyin_v2_fragment_domi_accounts_v2, null, false);
        // Inflation does not check the tree. Only bind confirms that every required child is
        // present.
        return bind(view);
    }

    @NonNull
    public static DomiAccountsV2Binding bind(@NonNull View view) {
        // Declared outside the labelled block so it is still in scope on the error path. There it
        // holds whichever id was being looked up when the chain stopped.
        int id;
        // Each lookup that succeeds goes one level deeper, and only the innermost level returns. A
        // null at any level falls out of the block and reaches the error path with id still set to
        // that view's id. For example, if accounts_title is missing, id holds accounts_title, and
        // add_account_button and the later ids are never looked up.
        missingId: {
            // id is assigned before each lookup so the error path can report that exact view if it
            // is absent.
            id = MoneyInViewIds.accounts_container;
            // findChildViewById searches below the given view, not the view itself. The cast
            // throws ClassCastException, which bind does not catch, if the view with this id is
            // some other class.
            ConstraintLayout accountsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (accountsContainer != null) {
                id = MoneyInViewIds.accounts_list;
                RecyclerView accountsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (accountsList != null) {
                    id = MoneyInViewIds.accounts_scroll_view;
                    // The scroll view must also be present, or bind stops here and reports
                    // accounts_scroll_view.
                    NestedScrollView accountsScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                    if (accountsScrollView != null) {
                        id = MoneyInViewIds.accounts_title;
                        AndesTextView accountsTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (accountsTitle != null) {
                            id = MoneyInViewIds.add_account_button;
                            AndesFloatingActionButton addAccountButton = (AndesFloatingActionButton) ViewBindings.findChildViewById(view, id);
                            if (addAccountButton != null) {
                                id = MoneyInViewIds.empty_state_accounts_button;
                                AndesButton emptyStateAccountsButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                                if (emptyStateAccountsButton != null) {
                                    id = MoneyInViewIds.empty_state_accounts_container;
                                    ConstraintLayout emptyStateAccountsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (emptyStateAccountsContainer != null) {
                                        id = MoneyInViewIds.empty_state_accounts_illustration;
                                        AndesEmptyStateIllustration emptyStateAccountsIllustration = (AndesEmptyStateIllustration) ViewBindings.findChildViewById(view, id);
                                        if (emptyStateAccountsIllustration != null) {
                                            id = MoneyInViewIds.error_view_accounts;
                                            FrameLayout errorViewAccounts = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (errorViewAccounts != null) {
                                                id = MoneyInViewIds.loading_accounts;
                                                LoadingScreen loadingAccounts = (LoadingScreen) ViewBindings.findChildViewById(view, id);
                                                if (loadingAccounts != null) {
                                                    id = MoneyInViewIds.main_view_container_accounts;
                                                    ConstraintLayout mainViewContainerAccounts = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (mainViewContainerAccounts != null) {
                                                        // The root is cast only after all children are
                                                        // found. A root that is not a ConstraintLayout
                                                        // therefore fails here with ClassCastException
                                                        // rather than the missing-view error.
                                                        return new DomiAccountsV2Binding((ConstraintLayout) view,
                                                            accountsContainer,
                                                            accountsList,
                                                            accountsScrollView,
                                                            accountsTitle,
                                                            addAccountButton,
                                                            emptyStateAccountsButton,
                                                            emptyStateAccountsContainer,
                                                            emptyStateAccountsIllustration,
                                                            errorViewAccounts,
                                                            loadingAccounts,
                                                            mainViewContainerAccounts);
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
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable. It throws Resources.NotFoundException if the id is not a known
        // resource.
        String missingId = view.getResources().getResourceName(id);
        // The absence is reported as a NullPointerException whose message ends with the resource
        // name of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
