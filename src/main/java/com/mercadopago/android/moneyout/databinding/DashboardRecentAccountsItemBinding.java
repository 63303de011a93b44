/*
 * Binds one recent-accounts item of the dashboard: the avatar image with its initials and card
 * container, the nickname, user name and own badge, the action icon and like button with their
 * container, and a nested RecyclerView with its own click area. bind resolves eleven children by
 * id in a fixed order and builds the binding only if every one is found; otherwise it throws and
 * names the first absent id. inflate inflates the item layout detached and hands its root to bind.
 * The binding only keeps references and adds no behaviour of its own.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.LikeButton;

public final class DashboardRecentAccountsItemBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The root passed to bind; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final LikeButton actionLikeIcon;

    public final ImageView action;

    public final ConstraintLayout actionContainer;

    /**
     * Refers to the same object as rootView, only cast again in bind, so a change made through one
     * is seen through the other.
     */
    public final ConstraintLayout rootLayout;

    public final ImageView image;

    public final CardView imageContainer;

    public final AndesTextView initials;

    public final AndesTextView nickname;

    public final AndesBadgePill ownBadge;

    /**
     * A list nested inside the item; bind only locates it, so any adapter or layout manager setup
     * is left to callers.
     */
    public final RecyclerView userAccountsRecyclerView;

    public final ConstraintLayout userAccountsClick;

    public final AndesTextView userName;

    private DashboardRecentAccountsItemBinding(
        ConstraintLayout rootView,
        LikeButton actionLikeIcon,
        ImageView action,
        ConstraintLayout actionContainer,
        ConstraintLayout rootLayout,
        ImageView image,
        CardView imageContainer,
        AndesTextView initials,
        AndesTextView nickname,
        AndesBadgePill ownBadge,
        RecyclerView userAccountsRecyclerView,
        ConstraintLayout userAccountsClick,
        AndesTextView userName) {
        this.rootView = rootView;
        this.actionLikeIcon = actionLikeIcon;
        this.action = action;
        this.actionContainer = actionContainer;
        this.rootLayout = rootLayout;
        this.image = image;
        this.imageContainer = imageContainer;
        this.initials = initials;
        this.nickname = nickname;
        this.ownBadge = ownBadge;
        this.userAccountsRecyclerView = userAccountsRecyclerView;
        this.userAccountsClick = userAccountsClick;
        this.userName = userName;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Resolves the children one at a time, each guarded by a null check, so the order below
     * decides which id is reported when several are missing. For example, if both the image and
     * the user name are absent, the image is checked first, id stays at
     * dashboard_recent_accounts_image, and that name appears in the exception.
     */
    public static DashboardRecentAccountsItemBinding bind(View rootView) {
        int id;
        id = ViewIds.action_like_icon;
        LikeButton actionLikeIcon = (LikeButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (actionLikeIcon != null) {
            id = ViewIds.dashboard_recent_accounts_action;
            ImageView action = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (action != null) {
                id = ViewIds.dashboard_recent_accounts_action_container;
                ConstraintLayout actionContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (actionContainer != null) {
                    // rootLayout is only the root cast to ConstraintLayout; it needs no lookup, so
                    // id is left untouched here. A root of another type fails at this cast with
                    // ClassCastException before the remaining lookups run.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    id = ViewIds.dashboard_recent_accounts_image;
                    ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (image != null) {
                        id = ViewIds.dashboard_recent_accounts_image_container;
                        CardView imageContainer = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (imageContainer != null) {
                            id = ViewIds.dashboard_recent_accounts_initials;
                            AndesTextView initials = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (initials != null) {
                                id = ViewIds.dashboard_recent_accounts_nickname;
                                AndesTextView nickname = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (nickname != null) {
                                    id = ViewIds.dashboard_recent_accounts_own;
                                    AndesBadgePill ownBadge = (AndesBadgePill) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (ownBadge != null) {
                                        id = ViewIds.dashboard_recent_accounts_user_accounts_recyclerview;
                                        RecyclerView userAccountsRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (userAccountsRecyclerView != null) {
                                            id = ViewIds.dashboard_recent_accounts_user_accounts_recyclerview_click;
                                            ConstraintLayout userAccountsClick = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (userAccountsClick != null) {
                                                id = ViewIds.dashboard_recent_accounts_user_name;
                                                AndesTextView userName = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (userName != null) {
                                                    // Every child has been found by this point, and the
                                                    // constructor only stores the references.
                                                    return new DashboardRecentAccountsItemBinding(
                                                        (ConstraintLayout) rootView,
                                                        actionLikeIcon,
                                                        action,
                                                        actionContainer,
                                                        rootLayout,
                                                        image,
                                                        imageContainer,
                                                        initials,
                                                        nickname,
                                                        ownBadge,
                                                        userAccountsRecyclerView,
                                                        userAccountsClick,
                                                        userName);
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
        // The shared failure point for all eleven checks; id holds the last id assigned, which is
        // the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with a null parent and attachToRoot false; the caller is responsible for attaching
     * getRoot.
     */
    public static DashboardRecentAccountsItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_dashboard_recents_section_item, null, false));
    }
}
