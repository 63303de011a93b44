/*
 * Binds the views of the moneyout_account_form_modal_mlc layout, a LinearLayout root with a title,
 * seven text rows and two buttons, to final typed fields. inflate builds the tree with no parent
 * and hands it to bind. bind looks up each required id in a fixed order and either returns a
 * binding or throws an exception naming the first id it could not find. The fields are final, so
 * one instance always describes one inflated tree.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

@SuppressWarnings({"StaticFieldLeak", "Unused"})
public final class AccountFormModalMlcBinding implements androidx.viewbinding.ViewBinding {

    // Same object as the view handed to bind, cast to LinearLayout; getRoot returns it.
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView accountEmail;

    @NonNull
    public final TextView accountNumber;

    @NonNull
    public final TextView accountType;

    @NonNull
    public final TextView bank;

    @NonNull
    public final TextView accountName;

    @NonNull
    public final TextView rut;

    @NonNull
    public final TextView youCanEditLater;

    @NonNull
    public final TextView title;

    @NonNull
    public final AndesButton primaryAction;

    @NonNull
    public final AndesButton secondaryAction;

    // Takes every view that bind checked but stores only those with a field; bind passes root as
    // both rootView and rootLayout, and textsContainer must exist but can only be reached through
    // root.
    private AccountFormModalMlcBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView accountEmail,
                                       @NonNull TextView accountNumber,
                                       @NonNull TextView accountType,
                                       @NonNull TextView bank,
                                       @NonNull TextView accountName,
                                       @NonNull TextView rut,
                                       @NonNull TextView youCanEditLater,
                                       @NonNull LinearLayout rootLayout,
                                       @NonNull TextView title,
                                       @NonNull AndesButton primaryAction,
                                       @NonNull AndesButton secondaryAction,
                                       @NonNull LinearLayout textsContainer) {
        this.root = rootView;
        this.accountEmail = accountEmail;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.bank = bank;
        this.accountName = accountName;
        this.rut = rut;
        this.youCanEditLater = youCanEditLater;
        this.title = title;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AccountFormModalMlcBinding bind(@NonNull View view) {
        // Set to each id just before its lookup, so after a break it still holds the id that came
        // back null, and the throw below can name it.
        int id;
        // A break leaves this block and falls through to the throw; the block never ends normally
        // because its last statement returns.
        missingId:
        {
            // Lookups stop at the first miss, so only the earliest missing id is reported. A view
            // with the right id but a different class fails its cast with ClassCastException
            // instead.
            id = ViewIds.modal_body_account_email;
            TextView accountEmail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (accountEmail == null) {
                break missingId;
            }

            id = ViewIds.modal_body_account_number;
            TextView accountNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (accountNumber == null) {
                break missingId;
            }

            id = ViewIds.modal_body_account_type;
            TextView accountType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (accountType == null) {
                break missingId;
            }

            id = ViewIds.modal_body_bank;
            TextView bank = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (bank == null) {
                break missingId;
            }

            id = ViewIds.modal_body_name;
            TextView accountName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (accountName == null) {
                break missingId;
            }

            id = ViewIds.modal_body_rut;
            TextView rut = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rut == null) {
                break missingId;
            }

            id = ViewIds.modal_body_you_can_edit_later;
            TextView youCanEditLater = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (youCanEditLater == null) {
                break missingId;
            }

            // The root is cast only after the seven row lookups succeed. A missing row therefore
            // yields the missing-id exception, and a root that is not a LinearLayout raises
            // ClassCastException here only if all seven rows were found.
            LinearLayout root = (LinearLayout) view;

            id = ViewIds.modal_title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.primary_modal_action;
            AndesButton primaryAction = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (primaryAction == null) {
                break missingId;
            }

            id = ViewIds.secondary_modal_action;
            AndesButton secondaryAction = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (secondaryAction == null) {
                break missingId;
            }

            // Removing texts_container from the layout makes every bind throw, even though no
            // field exposes it.
            id = ViewIds.texts_container;
            LinearLayout textsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textsContainer == null) {
                break missingId;
            }

            return new AccountFormModalMlcBinding(root, accountEmail, accountNumber, accountType,
                    bank, accountName, rut, youCanEditLater, root, title, primaryAction,
                    secondaryAction, textsContainer);
        }
        // Example: if modal_body_rut is absent, the first six lookups pass and id holds
        // ViewIds.modal_body_rut at the break. getResourceName then returns a package:type/entry
        // name ending in id/modal_body_rut, which is appended to the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AccountFormModalMlcBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout root unattached, with no parent
        // to turn its layout_ attributes into LayoutParams; the caller must add it to a container.
        final View view = layoutInflater.inflate(LayoutResources.moneyout_account_form_modal_mlc, null, false);
        return bind(view);
    }
}
