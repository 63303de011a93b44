/*
 * Gives typed access to the views of the account manager item layout, whose root is a
 * ConstraintLayout. bind checks seven children in a fixed order and builds the binding only when
 * every one of them exists. Otherwise it throws with the resource name of the first one missing.
 * inflate creates the layout detached and passes it to bind, and getRoot returns the stored root.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class AccountManagerItemBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView accountImage;

    public final AndesTextView deleteAccount;

    public final AndesTextView description;

    public final ConstraintLayout removeAccount;

    public final AndesTextView subtitle;

    public final AndesTextView title;

    /**
     * imageContainer is a required parameter with no matching field. The card must exist for bind
     * to succeed, but callers reach only the image inside it, through accountImage.
     */
    private AccountManagerItemBinding(
        final ConstraintLayout rootView,
        final ImageView accountImage,
        final AndesTextView deleteAccount,
        final AndesTextView description,
        final CardView imageContainer,
        final ConstraintLayout removeAccount,
        final AndesTextView subtitle,
        final AndesTextView title) {
        this.rootView = rootView;
        this.accountImage = accountImage;
        this.deleteAccount = deleteAccount;
        this.description = description;
        this.removeAccount = removeAccount;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static AccountManagerItemBinding bind(final View view) {
        // Each lookup assigns id before searching, so the throw at the end names the last id
        // tried, which is the one whose view came back null.
        int id = 0;
        final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.account_image);
        if (imageView != null) {
            final AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.delete_account);
            if (andesTextView != null) {
                final AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.description);
                if (andesTextView2 != null) {
                    // The CardView is looked up only to prove it is present. Removing it from the
                    // layout makes bind throw, even though no field exposes it.
                    final CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.image_container);
                    if (cardView != null) {
                        final ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.remove_account);
                        if (constraintLayout != null) {
                            final AndesTextView andesTextView3 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.subtitle);
                            if (andesTextView3 != null) {
                                final AndesTextView andesTextView4 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.title);
                                if (andesTextView4 != null) {
                                    // If bind is given a root of another type, the cast to
                                    // ConstraintLayout throws ClassCastException rather than the
                                    // NullPointerException below.
                                    return new AccountManagerItemBinding((ConstraintLayout) view, imageView, andesTextView, andesTextView2, cardView, constraintLayout, andesTextView3, andesTextView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AccountManagerItemBinding inflate(final LayoutInflater layoutInflater) {
        // The view is inflated without a parent and is not attached, so the caller adds getRoot()
        // to its own container.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_account_manager_item, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
