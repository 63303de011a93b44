/*
 * Binds the views of an account-data widget layout to typed fields: bind looks up a copy button,
 * an image, a navigation image, a title text and a separator under a ConstraintLayout root, and
 * inflate creates that layout detached and passes it to bind. The lookups stop at the first absent
 * view and throw a NullPointerException naming that view's resource. A returned binding therefore
 * always holds every required view.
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

public final class AccountDataWidgetBinding implements ViewBinding {
    public final AndesButton accountDataCopyAction;
    public final ImageView accountDataImage;
    public final AndesTextView accountDataTitle;
    public final ConstraintLayout root;
    public final View separator;

    /**
     * Both ConstraintLayout arguments receive the same root object from bind; root and the four
     * exposed children are stored by argument position.
     */
    private AccountDataWidgetBinding(ConstraintLayout constraintLayout, AndesButton andesButton, ImageView imageView, ImageView imageView2, AndesTextView andesTextView, View view, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.accountDataCopyAction = andesButton;
        this.accountDataImage = imageView;
        this.accountDataTitle = andesTextView;
        this.separator = view;
    }

    /**
     * Children are checked in a fixed order, and id is reassigned before each lookup. If, say,
     * only the title is missing, id still holds the title's id when the throw is reached. A found
     * child of a different type fails the cast with ClassCastException instead.
     */
    public static AccountDataWidgetBinding bind(View view) {
        int id = MoneyInViewIds.account_data_copy_action;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = MoneyInViewIds.account_data_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = MoneyInViewIds.account_data_navigation_image;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = MoneyInViewIds.account_data_title;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        id = MoneyInViewIds.separator;
                        View separatorView = ViewBindings.findChildViewById(view, id);
                        if (separatorView != null) {
                            // The root is cast only after all five children are found, so a root
                            // of the wrong type surfaces as ClassCastException only in that case.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            return new AccountDataWidgetBinding(constraintLayout, andesButton, imageView, imageView2, andesTextView, separatorView, constraintLayout);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    public static AccountDataWidgetBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_account_data_widget, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
