/*
 * Binds a payment-method list item: a ConstraintLayout root with a badge pill, an image, a
 * navigation image, a subtitle and a title, a RecyclerView of value-prop entries and a separator.
 * inflate creates it detached. bind casts the root first, then resolves the seven children in
 * order and throws a NullPointerException naming the first absent one.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class HubPaymentMethodItemBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final AndesBadgePill paymentItemBadge;
    public final ImageView paymentItemImage;
    public final AndesTextView paymentItemSubtitle;
    public final AndesTextView paymentItemTitle;
    public final RecyclerView paymentItemValuePropContainer;
    public final View separator;
    public final ConstraintLayout root;

    /**
     * bind passes the root twice, so container and root are the same ConstraintLayout.
     */
    private HubPaymentMethodItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AndesBadgePill andesBadgePill, ImageView imageView, ImageView imageView2, AndesTextView andesTextView, AndesTextView andesTextView2, RecyclerView recyclerView, View view) {
        this.root = constraintLayout;
        this.container = constraintLayout2;
        this.paymentItemBadge = andesBadgePill;
        this.paymentItemImage = imageView;
        this.paymentItemSubtitle = andesTextView;
        this.paymentItemTitle = andesTextView2;
        this.paymentItemValuePropContainer = recyclerView;
        this.separator = view;
    }

    public static HubPaymentMethodItemBinding bind(View view) {
        // Because the cast runs before any lookup, a root that is not a ConstraintLayout fails
        // with ClassCastException even when children are also missing, unlike the bindings that
        // cast last.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = MoneyInViewIds.payment_item_badge;
        AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, id);
        if (andesBadgePill != null) {
            id = MoneyInViewIds.payment_item_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                // The navigation image must exist for bind to succeed.
                id = MoneyInViewIds.payment_item_navigation_image;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    // The subtitle is looked up before the title, and the constructor takes them
                    // in that order; both are text views, so a swap would compile and mislabel
                    // them.
                    id = MoneyInViewIds.payment_item_subtitle;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        id = MoneyInViewIds.payment_item_title;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView2 != null) {
                            id = MoneyInViewIds.payment_item_value_prop_container;
                            // bind sets no adapter or items; the list is exposed exactly as found
                            // in the layout.
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                // The search is scoped to this item's children, so reusing the
                                // separator id in other layouts does not clash.
                                id = MoneyInViewIds.separator;
                                View separatorView = ViewBindings.findChildViewById(view, id);
                                if (separatorView != null) {
                                    return new HubPaymentMethodItemBinding(constraintLayout, constraintLayout, andesBadgePill, imageView, imageView2, andesTextView, andesTextView2, recyclerView, separatorView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names that child's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent, so a list adapter using this method receives an unattached root.
     */
    public static HubPaymentMethodItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_hub_payment_method_item, null, false));
    }

    /**
     * Returns the item's root, the same object as container.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
