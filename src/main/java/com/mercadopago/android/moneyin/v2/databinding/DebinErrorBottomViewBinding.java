/*
 * Binds an error panel layout with a LinearLayout root: a title and a description text,
 * edit-account and go-back buttons, an error icon, an inner ConstraintLayout container and a plain
 * view. inflate creates the layout detached, and bind looks up each child in turn. It returns a
 * binding only when all seven are found and otherwise throws a NullPointerException naming the
 * first absent id.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DebinErrorBottomViewBinding implements ViewBinding {
    public final AndesTextView debinErrorDescription;
    public final AndesTextView debinErrorTitle;
    public final AndesButton editAccountButton;
    public final ConstraintLayout errorContainer;
    public final ImageView errorIcon;
    public final AndesButton goBackButton;
    public final View moneyinView;
    public final LinearLayout root;

    /**
     * Fields are set by argument position. The title and description are both text views and the
     * two buttons share a type, so swapping them in bind's call would compile but mislabel the
     * fields.
     */
    private DebinErrorBottomViewBinding(LinearLayout linearLayout, AndesTextView andesTextView, AndesTextView andesTextView2, AndesButton andesButton, LinearLayout linearLayout2, ConstraintLayout constraintLayout, ImageView imageView, AndesButton andesButton2, View view) {
        this.root = linearLayout;
        this.debinErrorDescription = andesTextView;
        this.debinErrorTitle = andesTextView2;
        this.editAccountButton = andesButton;
        this.errorContainer = constraintLayout;
        this.errorIcon = imageView;
        this.goBackButton = andesButton2;
        this.moneyinView = view;
    }

    /**
     * id is advanced before each lookup so the final throw reports the child that was not found,
     * e.g. error_icon when description, title, edit button and container exist but the icon does
     * not.
     */
    public static DebinErrorBottomViewBinding bind(View view) {
        int id = MoneyInViewIds.debin_error_description;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            id = MoneyInViewIds.debin_error_title;
            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView2 != null) {
                id = MoneyInViewIds.edit_account_button;
                AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                if (andesButton != null) {
                    // The root is cast to LinearLayout midway, after three children are found. A
                    // root of another type therefore throws ClassCastException only when
                    // description, title and edit button all exist; otherwise the missing child is
                    // reported first.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = MoneyInViewIds.error_container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = MoneyInViewIds.error_icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = MoneyInViewIds.go_back_button;
                            AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, id);
                            if (andesButton2 != null) {
                                id = MoneyInViewIds.moneyin_v2_view;
                                // This child is held as a plain View, so no type cast can fail for
                                // it.
                                View moneyinView = ViewBindings.findChildViewById(view, id);
                                if (moneyinView != null) {
                                    return new DebinErrorBottomViewBinding(linearLayout, andesTextView, andesTextView2, andesButton, linearLayout, constraintLayout, imageView, andesButton2, moneyinView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attach, leaving placement to the caller.
     */
    public static DebinErrorBottomViewBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_debin_error_bottom_view, null, false));
    }

    /**
     * Returns the LinearLayout root, which contains errorContainer rather than being it.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
