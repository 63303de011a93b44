/*
 * Binds the add-account screen's layout by finding its required child views and keeping typed
 * references to them. inflate builds a new tree and passes it to bind. bind checks the children in
 * a fixed order, wraps the loading area in its own nested skeleton binding, and builds the
 * instance only if every step succeeds. A missing view ends the chain with an exception that names
 * its id.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DomiAddAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AndesButton continueButton;

    @NonNull
    public final FrameLayout errorViewAccounts;

    /**
     * This is a nested binding, not a View. Its top view is reached through
     * loadingAddAccount.getRoot(), and its children through the skeleton binding's own fields.
     */
    @NonNull
    public final DomiAddAccountSkeletonBinding loadingAddAccount;

    @NonNull
    public final ScrollView mainViewContainer;

    @NonNull
    public final AndesLinearProgressIndicatorDeterminate progressIndicator;

    /**
     * Private, so bind is the only way to build an instance. All nulls are ruled out before it
     * runs.
     */
    private DomiAddAccountBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AndesButton continueButton,
        @NonNull FrameLayout errorViewAccounts,
        @NonNull DomiAddAccountSkeletonBinding loadingAddAccount,
        @NonNull ScrollView mainViewContainer,
        @NonNull AndesLinearProgressIndicatorDeterminate progressIndicator,
        @NonNull FragmentContainerView stepContainer) {
        this.root = rootView;
        this.continueButton = continueButton;
        this.errorViewAccounts = errorViewAccounts;
        this.loadingAddAccount = loadingAddAccount;
        this.mainViewContainer = mainViewContainer;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DomiAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // The new tree is detached, with no parent, so the caller must attach getRoot() and
        // layout_ attributes on the root are not applied during inflation.
        View view = inflater.inflate(LayoutIds.moneyin_v2_fragment_domi_add_account, null, false);
        return bind(view);
    }

    @NonNull
    public static DomiAddAccountBinding bind(@NonNull View view) {
        int id;
        // A null at any step falls out of this block to the error path. The first id that fails is
        // the one reported, and later ids are never looked up.
        missingId: {
            id = MoneyInViewIds.continue_button;
            AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (continueButton != null) {
                id = MoneyInViewIds.error_view_accounts;
                FrameLayout errorViewAccounts = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (errorViewAccounts != null) {
                    id = MoneyInViewIds.loading_add_account;
                    // Fetched as a plain View because it is handed on to the skeleton binding's
                    // bind instead of being cast here.
                    View loadingAddAccountView = ViewBindings.findChildViewById(view, id);
                    if (loadingAddAccountView != null) {
                        // Runs before main_view_container is looked up, so anything this call
                        // throws surfaces first.
                        DomiAddAccountSkeletonBinding loadingAddAccount = DomiAddAccountSkeletonBinding.bind(loadingAddAccountView);
                        id = MoneyInViewIds.main_view_container;
                        ScrollView mainViewContainer = (ScrollView) ViewBindings.findChildViewById(view, id);
                        if (mainViewContainer != null) {
                            id = MoneyInViewIds.progress_indicator;
                            AndesLinearProgressIndicatorDeterminate progressIndicator = (AndesLinearProgressIndicatorDeterminate) ViewBindings.findChildViewById(view, id);
                            if (progressIndicator != null) {
                                id = MoneyInViewIds.step_container;
                                // step_container must also exist, or bind reports it and returns
                                // nothing.
                                FragmentContainerView stepContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                                if (stepContainer != null) {
                                    // The root cast happens last, after every child has been
                                    // found.
                                    return new DomiAddAccountBinding((ConstraintLayout) view,
                                        continueButton,
                                        errorViewAccounts,
                                        loadingAddAccount,
                                        mainViewContainer,
                                        progressIndicator,
                                        stepContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id to its resource name so the exception text identifies the view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
