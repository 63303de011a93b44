/*
 * Binds the edit-account screen layout to typed fields for its bank row, account field, labels,
 * edit button and error container. inflate creates the view tree and passes its root to bind,
 * which looks up each required child in a fixed order, nesting every next lookup inside the
 * previous null check. The first lookup that returns null stops the chain and makes bind throw
 * with that view's resource name. Only when all are found is the binding built, with rootView and
 * rootLayout set to the same ConstraintLayout.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class ActivityDebinEditAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout accountBankContainer;

    @NonNull
    public final ImageView bankIcon;

    @NonNull
    public final AndesTextView bankName;

    @NonNull
    public final AndesButton editButton;

    @NonNull
    public final ConstraintLayout accountContainer;

    @NonNull
    public final AndesTextfield accountField;

    @NonNull
    public final AndesTextView accountTitle;

    @NonNull
    public final AndesTextView accountType;

    @NonNull
    public final FrameLayout errorViewEditAccount;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Private, so instances come only from bind, which has checked every stored view for null
     * before calling it.
     */
    private ActivityDebinEditAccountBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout accountBankContainer, @NonNull ImageView bankIcon, @NonNull AndesTextView bankName,
                                            @NonNull AndesButton editButton, @NonNull ConstraintLayout accountContainer,
                                            @NonNull AndesTextfield accountField, @NonNull ConstraintLayout rootLayout, @NonNull AndesTextView accountNumber,
                                            @NonNull AndesTextView accountTitle, @NonNull AndesTextView accountType, @NonNull FrameLayout errorViewEditAccount) {
        this.rootView = rootView;
        this.accountBankContainer = accountBankContainer;
        this.bankIcon = bankIcon;
        this.bankName = bankName;
        this.editButton = editButton;
        this.accountContainer = accountContainer;
        this.accountField = accountField;
        this.rootLayout = rootLayout;
        this.accountTitle = accountTitle;
        this.accountType = accountType;
        this.errorViewEditAccount = errorViewEditAccount;
    }

    @NonNull
    public static ActivityDebinEditAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so id always names the latest lookup
        // and, on failure, the view that was not found.
        ConstraintLayout accountBankContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.account_bank_container);
        if (accountBankContainer != null) {
            ImageView bankIcon = (ImageView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.edit_account_bank_icon);
            if (bankIcon != null) {
                AndesTextView bankName = (AndesTextView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.edit_account_bank_name);
                if (bankName != null) {
                    AndesButton editButton = (AndesButton) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.edit_account_button);
                    if (editButton != null) {
                        ConstraintLayout accountContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.edit_account_container);
                        if (accountContainer != null) {
                            AndesTextfield accountField = (AndesTextfield) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.edit_account_field);
                            if (accountField != null) {
                                // The root cast runs only after the first six lookups succeed. A
                                // missing earlier view throws NullPointerException before the root
                                // type is checked, while a non-ConstraintLayout root with those
                                // views present throws ClassCastException here.
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                // edit_account_number must also be present for bind to succeed.
                                AndesTextView accountNumber = (AndesTextView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.edit_account_number);
                                if (accountNumber != null) {
                                    AndesTextView accountTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.edit_account_title);
                                    if (accountTitle != null) {
                                        AndesTextView accountType = (AndesTextView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.edit_account_type);
                                        if (accountType != null) {
                                            FrameLayout errorViewEditAccount = (FrameLayout) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.error_view_edit_account);
                                            if (errorViewEditAccount != null) {
                                                // rootLayout is passed both as the root view and as
                                                // the rootLayout argument, so both fields refer to
                                                // the same object.
                                                return new ActivityDebinEditAccountBinding(rootLayout, accountBankContainer, bankIcon,
                                                    bankName, editButton, accountContainer, accountField, rootLayout, accountNumber, accountTitle,
                                                    accountType, errorViewEditAccount);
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
        // Reached only when some lookup returned null, and id then holds that view's ID. For
        // example, if edit_account_bank_icon is absent, the container lookup succeeded, id was
        // last set to the icon ID, and the message ends with the resource name for
        // id/edit_account_bank_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityDebinEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the returned root is detached until the
        // caller attaches it, for example with setContentView(binding.getRoot()). Layout_
        // attributes on the root are not turned into layout params without a parent.
        View root = inflater.inflate(com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_activity_debin_edit_account, null, false);
        return bind(root);
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout given to bind, the same object as rootLayout.
        return this.rootView;
    }
}
