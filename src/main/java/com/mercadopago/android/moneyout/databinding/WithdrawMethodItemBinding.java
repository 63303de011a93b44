/*
 * Binds a withdraw method row. `bind` checks seven children: a `Badge`, an image under
 * `icon_drawee_view`, a separator, a right icon, a description, an icon `FrameLayout` and a title.
 * It casts the root after the separator is found. `inflate` builds the row detached and delegates
 * to `bind`. The holder exposes the badge, the image, the separator and both text views besides
 * the root.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.Badge;

public final class WithdrawMethodItemBinding implements ViewBinding {
    public final Badge badge;
    public final AndesTextView description;
    /**
     * Found under `icon_drawee_view` and typed as a plain `ImageView`.
     */
    public final ImageView iconDrawee;
    public final ConstraintLayout root;
    /**
     * Found under the `moneyin_card_separator` ID.
     */
    public final View separator;
    public final AndesTextView withdrawMethodTypeTitle;

    /**
     * The root arrives as both the first and the fifth argument. The parameter order must follow
     * the lookup order in `bind`, because `ImageView` and `AndesTextView` each appear twice.
     */
    private WithdrawMethodItemBinding(ConstraintLayout constraintLayout, Badge badge, ImageView imageView, View view, ConstraintLayout constraintLayout2, ImageView imageView2, AndesTextView andesTextView, FrameLayout frameLayout, AndesTextView andesTextView2) {
        this.root = constraintLayout;
        this.badge = badge;
        this.iconDrawee = imageView;
        this.separator = view;
        this.description = andesTextView;
        this.withdrawMethodTypeTitle = andesTextView2;
    }

    /**
     * `i` is set before each lookup. If `withdraw_method_icon_container` is missing, the first
     * five lookups succeed and the exception names that container's ID.
     */
    public static WithdrawMethodItemBinding bind(View view) {
        int i = ViewIds.badge;
        Badge badge = (Badge) ViewBindings.findChildViewById(view, i);
        if (badge != null) {
            i = ViewIds.icon_drawee_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = ViewIds.moneyin_card_separator;
                View separatorView = ViewBindings.findChildViewById(view, i);
                if (separatorView != null) {
                    // The cast comes after three lookups, so a root of another type throws
                    // `ClassCastException` before `right_icon` is looked up.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    // `right_icon` is also used by `RecurrenceScheduledListBinding`. The search
                    // stays within this row's view tree, so the two layouts do not conflict.
                    i = ViewIds.right_icon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = ViewIds.withdraw_method_description;
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView != null) {
                            i = ViewIds.withdraw_method_icon_container;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (frameLayout != null) {
                                i = ViewIds.withdraw_method_type_title;
                                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView2 != null) {
                                    return new WithdrawMethodItemBinding(constraintLayout, badge, imageView, separatorView, constraintLayout, imageView2, andesTextView, frameLayout, andesTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any nested check fails; `i` names the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WithdrawMethodItemBinding inflate(LayoutInflater layoutInflater) {
        // The row is inflated without a parent, so the caller attaches `getRoot()` itself.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_withdraw_method_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
