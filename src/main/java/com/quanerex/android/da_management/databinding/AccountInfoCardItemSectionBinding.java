/*
 * Binds an account info card section: an actions list, a message, a badge list, a corner badge
 * pill, and title and value texts, all under a ConstraintLayout root. bind checks eight required
 * children in a fixed order, including account_info_content and tv_text_action, and constructs the
 * binding only when each is present. The first absent child ends the search and is named in a
 * NullPointerException. inflate builds the layout detached and routes it through bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class AccountInfoCardItemSectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView actions;
    public final AndesMessage andesMessage;
    public final RecyclerView badges;
    public final AndesBadgePill cornerBadge;
    public final AndesTextView title;
    public final AndesTextView value;

    /**
     * Private, and bind is its sole caller, so an instance exists only after all eight lookups
     * have succeeded.
     */
    private AccountInfoCardItemSectionBinding(@NonNull ConstraintLayout root,
        @NonNull ConstraintLayout accountInfoContent, @NonNull RecyclerView actions,
        @NonNull AndesMessage andesMessage, @NonNull RecyclerView badges,
        @NonNull AndesBadgePill cornerBadge, @NonNull AndesTextView title,
        @NonNull AndesTextView tvTextAction, @NonNull AndesTextView value) {
        this.root = root;
        this.actions = actions;
        this.andesMessage = andesMessage;
        this.badges = badges;
        this.cornerBadge = cornerBadge;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Checks account_info_content, actions, andes_message, badges, corner_bagde, title,
     * tv_text_action and value, in that order. For example, if badges and value are both absent,
     * the exception names badges. Each cast assumes the found child has the declared type, so a
     * mismatch throws ClassCastException rather than the NullPointerException below.
     */
    public static AccountInfoCardItemSectionBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource that was not found.
        int id;
        missingId:
        {
            id = DaManagementIds.account_info_content;
            ConstraintLayout accountInfoContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountInfoContent == null) {
                break missingId;
            }

            id = DaManagementIds.actions;
            RecyclerView actions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }

            id = DaManagementIds.andes_message;
            AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(rootView, id);
            if (andesMessage == null) {
                break missingId;
            }

            id = DaManagementIds.badges;
            RecyclerView badges = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (badges == null) {
                break missingId;
            }

            id = DaManagementIds.corner_bagde;
            AndesBadgePill cornerBadge = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
            if (cornerBadge == null) {
                break missingId;
            }

            id = DaManagementIds.title;
            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = DaManagementIds.tv_text_action;
            AndesTextView tvTextAction = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTextAction == null) {
                break missingId;
            }

            id = DaManagementIds.value;
            AndesTextView value = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root is cast only here, after every child lookup has succeeded.
            return new AccountInfoCardItemSectionBinding((ConstraintLayout) rootView,
                accountInfoContent, actions, andesMessage, badges, cornerBadge, title, tvTextAction,
                value);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // reads as a resource reference rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AccountInfoCardItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the XML root's layout attributes are
        // ignored and the caller must place getRoot() in a container.
        return bind(inflater.inflate(LayoutIds.da_management_account_info_card_item_section, null ,
                false));
    }
}
