/*
 * Binds the views of a delete-account modal under a ConstraintLayout root: bank name, account
 * number and type texts, cancel and delete buttons, a delete icon, a message, a close image, an
 * inner container and a second inner ConstraintLayout. inflate creates the layout detached, and
 * bind resolves the ten children in a fixed order, returning a binding only when all are found.
 * The first absent child ends the lookup with a NullPointerException naming that id, and later
 * children are never searched.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DebinDeleteAccountModalBinding implements ViewBinding {
    public final AndesTextView bankName;
    public final AndesButton cancelButton;
    public final AndesButton deleteAccountButton;
    public final ConstraintLayout deleteAccountContainer;
    public final AndesTextView deleteAccountNumber;
    public final AndesTextView deleteAccountType;
    public final ImageView deleteIcon;
    public final AndesTextView message;
    public final ImageView modalCloseButton;
    public final ConstraintLayout root;

    /**
     * Arguments map to fields purely by position. Several arguments share a type, such as the four
     * text views and the two buttons, so a reordered call in bind would still compile but leave
     * fields pointing at the wrong views.
     */
    private DebinDeleteAccountModalBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, AndesButton andesButton, AndesButton andesButton2, ConstraintLayout constraintLayout2, AndesTextView andesTextView2, AndesTextView andesTextView3, ImageView imageView, AndesTextView andesTextView4, ImageView imageView2, ConstraintLayout constraintLayout3) {
        this.root = constraintLayout;
        this.bankName = andesTextView;
        this.cancelButton = andesButton;
        this.deleteAccountButton = andesButton2;
        this.deleteAccountContainer = constraintLayout2;
        this.deleteAccountNumber = andesTextView2;
        this.deleteAccountType = andesTextView3;
        this.deleteIcon = imageView;
        this.message = andesTextView4;
        this.modalCloseButton = imageView2;
    }

    /**
     * The order is bank name, cancel, delete, container, number, type, icon, message, close image,
     * then the second inner layout. For example, if the first three exist but
     * delete_account_container is missing, the fourth check fails while id still equals that
     * container's id. The message then names it, and the remaining six ids are never looked up.
     */
    public static DebinDeleteAccountModalBinding bind(View view) {
        int id = MoneyInViewIds.bank_name;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            id = MoneyInViewIds.cancel_button;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (andesButton != null) {
                id = MoneyInViewIds.delete_account_button;
                AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, id);
                if (andesButton2 != null) {
                    id = MoneyInViewIds.delete_account_container;
                    // This container is searched among the root's children, so it is a different
                    // view object from root.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = MoneyInViewIds.delete_account_number;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView2 != null) {
                            id = MoneyInViewIds.delete_account_type;
                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView3 != null) {
                                id = MoneyInViewIds.delete_icon;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = MoneyInViewIds.message;
                                    AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (andesTextView4 != null) {
                                        id = MoneyInViewIds.modal_close_button;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView2 != null) {
                                            // This is the last check, so a layout missing only
                                            // this view fails after every other lookup has passed.
                                            id = MoneyInViewIds.moneyin_v2_constraintlayout2;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (constraintLayout2 != null) {
                                                // The root cast happens here, after all lookups, so
                                                // a root of the wrong type throws ClassCastException
                                                // only when every child was found.
                                                return new DebinDeleteAccountModalBinding((ConstraintLayout) view, andesTextView, andesButton, andesButton2, constraintLayout, andesTextView2, andesTextView3, imageView, andesTextView4, imageView2, constraintLayout2);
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
        // Reached only from a failed lookup; id names the child that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent or attach; the caller places getRoot() in a hierarchy.
     */
    public static DebinDeleteAccountModalBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_debin_delete_account_modal, null, false));
    }

    /**
     * Returns the outer ConstraintLayout root, not deleteAccountContainer.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
