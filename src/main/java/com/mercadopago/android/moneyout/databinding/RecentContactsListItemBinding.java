/*
 * Exposes the child views of a recent-contacts list row. These include an action icon, an account
 * image with its container and initials, a nickname with a separator, an own-account badge with a
 * separator, the user name, a nested `RecyclerView`, and a separate view tied to that list. `bind`
 * verifies eleven required children in one nested chain and stops at the first absent one. Only
 * after all eleven are found does it cast the root to `ConstraintLayout`. `inflate` creates the
 * row detached and delegates to `bind`.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class RecentContactsListItemBinding implements ViewBinding {
    public final ImageView action;
    public final ImageView accountImage;
    public final View accountImageContainer;
    public final AndesTextView accountInitials;
    public final AndesTextView accountNickname;
    public final View accountNicknameSeparator;
    public final AndesBadgePill ownBadge;
    public final View ownSeparator;
    /**
     * The outer row view passed to `bind`. The constructor also receives it as its last argument.
     */
    public final ConstraintLayout root;
    /**
     * A list nested inside each row. It is found by ID like the other children, and its adapter
     * and layout manager are not set here.
     */
    public final RecyclerView userAccountsRecyclerView;
    /**
     * Looked up under its own ID, separate from `userAccountsRecyclerView`; the two fields hold
     * different view objects.
     */
    public final View userAccountsRecyclerViewClick;
    public final AndesTextView userName;

    /**
     * `bind` passes the same `ConstraintLayout` as both the first and the last argument. The
     * parameter order must match the order of the lookups in `bind`, because several parameters
     * share a type and a swap would still compile.
     */
    private RecentContactsListItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, View view, AndesTextView andesTextView, AndesTextView andesTextView2, View view2, AndesBadgePill andesBadgePill, View view3, RecyclerView recyclerView, View view4, AndesTextView andesTextView3, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.action = imageView;
        this.accountImage = imageView2;
        this.accountImageContainer = view;
        this.accountInitials = andesTextView;
        this.accountNickname = andesTextView2;
        this.accountNicknameSeparator = view2;
        this.ownBadge = andesBadgePill;
        this.ownSeparator = view3;
        this.userAccountsRecyclerView = recyclerView;
        this.userAccountsRecyclerViewClick = view4;
        this.userName = andesTextView3;
    }

    /**
     * Eleven lookups run one after another, and `i` is set before each. If only
     * `recent_contacts_accounts_own` is missing, the first six succeed, the seventh returns null,
     * and the exception names that ID.
     */
    public static RecentContactsListItemBinding bind(View view) {
        int i = ViewIds.recent_accounts_action;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.recent_contacts_accounts_image;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = ViewIds.recent_contacts_accounts_image_container;
                View imageContainer = ViewBindings.findChildViewById(view, i);
                if (imageContainer != null) {
                    i = ViewIds.recent_contacts_accounts_initials;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        i = ViewIds.recent_contacts_accounts_nickname;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView2 != null) {
                            i = ViewIds.recent_contacts_accounts_nickname_separator;
                            View nicknameSeparator = ViewBindings.findChildViewById(view, i);
                            if (nicknameSeparator != null) {
                                i = ViewIds.recent_contacts_accounts_own;
                                AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, i);
                                if (andesBadgePill != null) {
                                    i = ViewIds.recent_contacts_accounts_own_separator;
                                    View ownSeparatorView = ViewBindings.findChildViewById(view, i);
                                    if (ownSeparatorView != null) {
                                        i = ViewIds.recent_contacts_accounts_user_accounts_recyclerview;
                                        // A view with this ID but of another type throws
                                        // `ClassCastException` here instead of the
                                        // `NullPointerException` below.
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                        if (recyclerView != null) {
                                            i = ViewIds.recent_contacts_accounts_user_accounts_recyclerview_click;
                                            View recyclerViewClick = ViewBindings.findChildViewById(view, i);
                                            if (recyclerViewClick != null) {
                                                i = ViewIds.recent_contacts_accounts_user_name;
                                                AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                if (andesTextView3 != null) {
                                                    // The root cast comes after every child lookup, so a
                                                    // wrong root type is reported only once all eleven
                                                    // children were found.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                    return new RecentContactsListItemBinding(constraintLayout, imageView, imageView2, imageContainer, andesTextView, andesTextView2, nicknameSeparator, andesBadgePill, ownSeparatorView, recyclerView, recyclerViewClick, andesTextView3, constraintLayout);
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
        // Reached from whichever nested check failed first. The message gives the resource name of
        // `i`, the ID that lookup used.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static RecentContactsListItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the list adapter or caller must attach the returned root.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_recent_contacts_list_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
