/*
 * Binds a discounts dialog layout rooted in a CoordinatorLayout and exposes the new-value button,
 * the RecyclerView of recent discounts and a separator view. bind requires six children in a fixed
 * order and throws on the first one that is absent. inflate builds the layout without a parent and
 * hands it to bind.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class FragmentCartRecentDiscountsDialogBinding implements androidx.viewbinding.ViewBinding {

    public final CoordinatorLayout rootView;

    public final AndesButton btnNewDiscountValue;

    public final RecyclerView rvRecentDiscounts;

    /**
     * Held as a plain View with no cast, so a view of any type with the separator id satisfies
     * bind.
     */
    public final View separator;

    private FragmentCartRecentDiscountsDialogBinding(CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout, AndesButton andesButton, ImageView imageView, RecyclerView recyclerView, View view, AndesTextView andesTextView) {
        this.rootView = coordinatorLayout;
        this.btnNewDiscountValue = andesButton;
        this.rvRecentDiscounts = recyclerView;
        this.separator = view;
    }

    /**
     * The lookup order is botomsheet_discount, btn_new_discount_value, handlebar,
     * rv_recent_discounts, separator, tv_title. id holds the one being tried, so if handlebar is
     * absent the exception names handlebar and the last three ids are never searched.
     */
    public static FragmentCartRecentDiscountsDialogBinding bind(View view) {
        int id = FcuViewIds.botomsheet_discount;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = FcuViewIds.btn_new_discount_value;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (andesButton != null) {
                id = FcuViewIds.handlebar;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = FcuViewIds.rv_recent_discounts;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = FcuViewIds.separator;
                        View separator = ViewBindings.findChildViewById(view, id);
                        if (separator != null) {
                            id = FcuViewIds.tv_title;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView != null) {
                                // The root is cast to CoordinatorLayout only once all six children
                                // are found, so a wrong root type gives ClassCastException, not
                                // the missing-view error.
                                return new FragmentCartRecentDiscountsDialogBinding((CoordinatorLayout) view, constraintLayout, andesButton, imageView, recyclerView, separator, andesTextView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentCartRecentDiscountsDialogBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root is detached, so the caller must add getRoot() to a parent. The root's
        // XML layout_ attributes are ignored because no parent was given to build layout
        // parameters.
        return bind(layoutInflater.inflate(LayoutRes.fragment_cart_recent_discounts_dialog, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
