/*
 * Binds the opt-in component layout by checking eight required descendants in a fixed order, from
 * the action button to the title, before building the binding. bind stops at the first descendant
 * not found and throws with its resource name. The root is cast to a constraint layout only after
 * every lookup has succeeded. inflate builds the layout without a parent and hands it to bind, and
 * getRoot returns that root.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.api.common.pill.view.HomePillView;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class OptinV2ComponentBinding implements ViewBinding {
    public final AndesTextView actionButton;
    public final HomePillView badge;
    public final ImageView chevron;
    public final AndesTextView emoji;
    public final ImageView icon;
    public final ConstraintLayout rootView;
    public final AndesTextView title;

    /**
     * Private, so bind is the only caller, and it passes only non-null views; every field of a
     * built binding is therefore non-null.
     */
    private OptinV2ComponentBinding(ConstraintLayout rootView, AndesTextView actionButton, HomePillView badge, ImageView chevron, AndesTextView emoji, ImageView icon, FrameLayout leftContainer, ConstraintLayout rightContainer, AndesTextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.badge = badge;
        this.chevron = chevron;
        this.emoji = emoji;
        this.icon = icon;
        this.title = title;
    }

    /**
     * Each id assignment comes before its lookup, so id always names the last view searched. For
     * example, if the icon is missing, the nested checks stop there, the message reports
     * ViewIds.wallet_home_optin_v2_icon, and the two containers and the title are never searched.
     */
    public static OptinV2ComponentBinding bind(View view) {
        int id = ViewIds.wallet_home_optin_v2_action_button;
        AndesTextView actionButton = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = ViewIds.wallet_home_optin_v2_badge;
            HomePillView badge = (HomePillView) ViewBindings.findChildViewById(view, id);
            if (badge != null) {
                id = ViewIds.wallet_home_optin_v2_chevron;
                ImageView chevron = (ImageView) ViewBindings.findChildViewById(view, id);
                if (chevron != null) {
                    id = ViewIds.wallet_home_optin_v2_emoji;
                    AndesTextView emoji = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (emoji != null) {
                        id = ViewIds.wallet_home_optin_v2_icon;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (icon != null) {
                            // The left and right containers are also required: bind fails if
                            // either one is absent.
                            id = ViewIds.wallet_home_optin_v2_left_container;
                            FrameLayout leftContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (leftContainer != null) {
                                id = ViewIds.wallet_home_optin_v2_right_container;
                                ConstraintLayout rightContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (rightContainer != null) {
                                    id = ViewIds.wallet_home_optin_v2_title;
                                    AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (title != null) {
                                        // The root is cast here, at the very end, so a root of
                                        // another type fails only after all eight lookups have
                                        // succeeded, and it raises a class cast error rather than
                                        // the missing-view message.
                                        return new OptinV2ComponentBinding((ConstraintLayout) view, actionButton, badge, chevron, emoji, icon, leftContainer, rightContainer, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static OptinV2ComponentBinding inflate(LayoutInflater layoutInflater) {
        // Because the layout is inflated with no parent, the root's own layout attributes are not
        // applied until the root is added to a container.
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_optin_v2_component, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
