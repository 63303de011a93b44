/*
 * Gives typed access to the accounts screen: two recycler views, a loading screen, an error
 * container, a card and a nested scroll container. inflate builds the tree without a parent and
 * passes it to bind. bind resolves fifteen ids in a fixed order and only then calls the private
 * constructor. Constructor parameters arrive in that same order but land in fields whose names do
 * not always match the ids, so check the constructor to see which view each field holds. Any
 * missing id stops the binding with an exception naming the first absent one.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class FragmentDomiAccountsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Holds the view found under abutton_continue. The add_account_button id resolves to a
     * different view, a floating action button.
     */
    public final AndesButton addAccountContinueButton;
    /**
     * Holds the view found under abutton_other_account.
     */
    public final AndesButton otherAccountButton;
    /**
     * Holds the CardView found under acard_accounts_container.
     */
    public final CardView accountsCardView;
    /**
     * Set from the second constructor parameter, which bind fills with the view under
     * cl_accounts_container. The cl_accounts_section view passed right after it is a different
     * layout.
     */
    public final ConstraintLayout clAccountsContainer;
    /**
     * Set from the fourth ConstraintLayout parameter, which bind fills with the view under
     * cl_one_account_container.
     */
    public final ConstraintLayout clOneAccountContainer;
    public final FrameLayout errorViewAccounts;
    /**
     * Holds the LoadingScreen custom component found under loading_accounts.
     */
    public final LoadingScreen loadingAccounts;
    public final NestedScrollView nsvAccountsContainer;
    /**
     * Holds the list found under rv_accounts. rvOneAccount holds a separate list found under
     * rv_one_account.
     */
    public final RecyclerView rvAccounts;
    public final RecyclerView rvOneAccount;
    public final AndesTextView tvAccountsDescription;
    public final AndesTextView tvOneAccountDescription;
    public final AndesTextView tvTitle;

    /**
     * Parameter order is the root, the two buttons, the card, the floating action button, three
     * container layouts, the error frame, the loading screen, the scroll view, two recycler views
     * and three text views. This matches the order of bind's call.
     */
    private FragmentDomiAccountsBinding(ConstraintLayout constraintLayout, AndesButton andesButton, AndesButton andesButton2, CardView cardView,
        AndesFloatingActionButton andesFloatingActionButton, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
        ConstraintLayout constraintLayout4, FrameLayout frameLayout, LoadingScreen loadingAccounts, NestedScrollView nsvAccountsContainer,
        RecyclerView recyclerView, RecyclerView recyclerView2, AndesTextView andesTextView, AndesTextView andesTextView2,
        AndesTextView andesTextView3) {
        this.rootView = constraintLayout;
        this.addAccountContinueButton = andesButton;
        this.otherAccountButton = andesButton2;
        this.accountsCardView = cardView;
        this.clAccountsContainer = constraintLayout2;
        this.clOneAccountContainer = constraintLayout4;
        this.errorViewAccounts = frameLayout;
        this.loadingAccounts = loadingAccounts;
        this.nsvAccountsContainer = nsvAccountsContainer;
        this.rvAccounts = recyclerView;
        this.rvOneAccount = recyclerView2;
        this.tvAccountsDescription = andesTextView;
        this.tvOneAccountDescription = andesTextView2;
        this.tvTitle = andesTextView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentDomiAccountsBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, so the caller must place getRoot() in a
        // container. The root's parent-dependent layout attributes are not applied.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_fragment_domi_accounts, null, false));
    }

    /**
     * Checks fifteen ids one by one, each nested inside the previous null check. The first id that
     * does not resolve ends the chain and leads to the throw below.
     */
    public static FragmentDomiAccountsBinding bind(View view) {
        // i is updated before every lookup so that, when the throw runs, it holds the id that was
        // just found missing.
        int i = MoneyInViewIds.abutton_continue;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
        if (andesButton != null) {
            i = MoneyInViewIds.abutton_other_account;
            AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, i);
            if (andesButton2 != null) {
                i = MoneyInViewIds.acard_accounts_container;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                if (cardView != null) {
                    // add_account_button must be an AndesFloatingActionButton. If the layout
                    // declares another view type under that id, the cast throws
                    // ClassCastException.
                    i = MoneyInViewIds.add_account_button;
                    AndesFloatingActionButton andesFloatingActionButton = (AndesFloatingActionButton) ViewBindings.findChildViewById(view, i);
                    if (andesFloatingActionButton != null) {
                        i = MoneyInViewIds.cl_accounts_container;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout != null) {
                            // cl_accounts_section must also exist for bind to succeed, alongside
                            // the cl_accounts_container looked up just before it.
                            i = MoneyInViewIds.cl_accounts_section;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout2 != null) {
                                i = MoneyInViewIds.cl_one_account_container;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (constraintLayout3 != null) {
                                    i = MoneyInViewIds.error_view_accounts;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                    if (frameLayout != null) {
                                        i = MoneyInViewIds.loading_accounts;
                                        LoadingScreen loadingScreen = (LoadingScreen) ViewBindings.findChildViewById(view, i);
                                        if (loadingScreen != null) {
                                            i = MoneyInViewIds.nsv_accounts_container;
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                            if (nestedScrollView != null) {
                                                i = MoneyInViewIds.rv_accounts;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                if (recyclerView != null) {
                                                    i = MoneyInViewIds.rv_one_account;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                    if (recyclerView2 != null) {
                                                        i = MoneyInViewIds.tv_accounts_description;
                                                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                        if (andesTextView != null) {
                                                            i = MoneyInViewIds.tv_one_account_description;
                                                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                            if (andesTextView2 != null) {
                                                                // tv_title is the last lookup. Reaching the
                                                                // constructor call means all fifteen children were
                                                                // found.
                                                                i = MoneyInViewIds.tv_title;
                                                                AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                                if (andesTextView3 != null) {
                                                                    // Casts view to ConstraintLayout for the root. This
                                                                    // throws ClassCastException if the layout root is
                                                                    // another type, even though every child was found.
                                                                    return new FragmentDomiAccountsBinding((ConstraintLayout) view, andesButton, andesButton2, cardView,
                                                                        andesFloatingActionButton, constraintLayout, constraintLayout2, constraintLayout3, frameLayout,
                                                                        loadingScreen, nestedScrollView, recyclerView, recyclerView2, andesTextView, andesTextView2,
                                                                        andesTextView3);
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
                }
            }
        }
        // Reached only after a null lookup. If both cardView and the recycler views are missing, i
        // was last set to acard_accounts_container, so only that id appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
