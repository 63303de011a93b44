/*
 * Binds an error section layout, holding an actions list plus error, subtitle and title texts
 * under a ConstraintLayout root, to typed fields. bind checks the four children in a fixed order
 * and creates the binding only when all of them exist. Otherwise it throws a NullPointerException
 * naming the first absent id. inflate builds the layout detached and hands it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class AccountInfoErrorSectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView actions;
    public final AndesTextView errorText;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    /**
     * Private, so each instance comes from bind, with four non-null children and the root it
     * searched.
     */
    private AccountInfoErrorSectionBinding(@NonNull ConstraintLayout root,
        @NonNull RecyclerView actions, @NonNull AndesTextView errorText,
        @NonNull AndesTextView subtitle, @NonNull AndesTextView title) {
        this.root = root;
        this.actions = actions;
        this.errorText = errorText;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The order is actions, error_text, subtitle, title; if subtitle and title are both missing,
     * the message names only subtitle. A child of another type fails its cast with
     * ClassCastException.
     */
    public static AccountInfoErrorSectionBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource that was not found.
        int id;
        missingId:
        {
            id = DaManagementIds.actions;
            RecyclerView actions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }

            id = DaManagementIds.error_text;
            AndesTextView errorText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = DaManagementIds.subtitle;
            AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = DaManagementIds.title;
            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting the root last means a non-ConstraintLayout root is detected only once all
            // children have been found.
            return new AccountInfoErrorSectionBinding((ConstraintLayout) rootView, actions,
                    errorText, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AccountInfoErrorSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToRoot false leave the view detached and skip the XML root's
        // layout attributes.
        return bind(inflater.inflate(LayoutIds.da_management_account_info_error_section, null ,
                false));
    }
}
