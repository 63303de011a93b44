/*
 * Binds the delete-accounts screen layout to typed view references. bind looks up each required
 * child by its MoneyInViewIds id in a fixed order and goes on only while each lookup succeeds. It
 * then passes the found views to a private constructor that stores them in final fields. inflate
 * builds the layout named in LayoutIds and hands its root to bind. The first missing child stops
 * the chain with a NullPointerException naming that id, and getRoot returns the view that bind
 * received.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.list.AndesList;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DomiDeletableAccountsBinding implements ViewBinding {

    /**
     * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    /**
     * Each public field is set once by the private constructor and never reassigned; all of them
     * point at views inside rootView.
     */
    public final AndesList andesList;

    public final AndesButton deleteAccountButton;

    public final ConstraintLayout deleteAccountsContainer;

    public final AndesTextView deleteAccountsTitle;

    public final FrameLayout errorViewDeleteAccounts;

    public final AndesCard listContainer;

    public final LoadingScreen loadingDeleteAccounts;

    public final ConstraintLayout mainViewContainerDeleteAccounts;

    /**
     * Private, so an instance exists only after bind has found every required child; the arguments
     * arrive in the order bind finds them.
     */
    private DomiDeletableAccountsBinding(ConstraintLayout constraintLayout, AndesList andesList, AndesButton andesButton, ConstraintLayout constraintLayout2, NestedScrollView nestedScrollView, AndesTextView andesTextView, FrameLayout frameLayout, AndesCard andesCard, LoadingScreen loadingScreen, ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.andesList = andesList;
        this.deleteAccountButton = andesButton;
        this.deleteAccountsContainer = constraintLayout2;
        this.deleteAccountsTitle = andesTextView;
        this.errorViewDeleteAccounts = frameLayout;
        this.listContainer = andesCard;
        this.loadingDeleteAccounts = loadingScreen;
        this.mainViewContainerDeleteAccounts = constraintLayout3;
    }

    /**
     * id is reassigned before each lookup, so when a lookup returns null it still holds that
     * view's id for the error message. For example, if andesList and delete_account_button are
     * found but delete_accounts_container is not, control falls out of the nesting with id set to
     * delete_accounts_container.
     */
    public static DomiDeletableAccountsBinding bind(View view) {
        int id = MoneyInViewIds.andesList;
        // findChildViewById searches the children of view, not view itself, and gives null when
        // nothing matches; a match of another class makes the cast throw ClassCastException
        // instead.
        AndesList andesList = (AndesList) ViewBindings.findChildViewById(view, id);
        if (andesList != null) {
            id = MoneyInViewIds.delete_account_button;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (andesButton != null) {
                id = MoneyInViewIds.delete_accounts_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = MoneyInViewIds.delete_accounts_scroll_view;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                    if (nestedScrollView != null) {
                        id = MoneyInViewIds.delete_accounts_title;
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView != null) {
                            id = MoneyInViewIds.error_view_delete_accounts;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout != null) {
                                id = MoneyInViewIds.listContainer;
                                AndesCard andesCard = (AndesCard) ViewBindings.findChildViewById(view, id);
                                if (andesCard != null) {
                                    id = MoneyInViewIds.loading_delete_accounts;
                                    LoadingScreen loadingScreen = (LoadingScreen) ViewBindings.findChildViewById(view, id);
                                    if (loadingScreen != null) {
                                        id = MoneyInViewIds.main_view_container_delete_accounts;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (constraintLayout2 != null) {
                                            // The root is cast only here, so a root that is not a
                                            // ConstraintLayout throws ClassCastException after
                                            // every child lookup has already passed.
                                            return new DomiDeletableAccountsBinding((ConstraintLayout) view, andesList, andesButton, constraintLayout, nestedScrollView, andesTextView, frameLayout, andesCard, loadingScreen, constraintLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DomiDeletableAccountsBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the inflated view is detached and its root
        // layout_ attributes get no parent LayoutParams; the caller has to attach getRoot()
        // itself.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_fragment_domi_deletable_accounts, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
