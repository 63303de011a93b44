/*
 * Binds one cart row layout: a separator, an image container, a delete icon, a product picture, a
 * quantity selector, and price and title texts. bind checks these seven children in that order and
 * throws with the resource name of the first one missing. It then returns a binding whose fields
 * give typed access to the row's parts. inflate builds the row from the row_catalogv3_cart
 * resource with no parent and passes it through the same checks.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.CatalogImageView;
import com.mercadopago.payment.flow.fcu.widget.QuantitySelectorView;

public final class CartRowBinding implements ViewBinding {
    /**
     * Held as a plain View, so any view class with the separator id is accepted without a cast.
     */
    public final View cartRowSeparator;
    public final ImageView ivDeleteItem;
    public final CatalogImageView ivProductPicture;
    public final ConstraintLayout root;
    public final QuantitySelectorView quantitySelector;
    public final AndesTextView tvProductPrice;
    public final AndesTextView tvProductTitle;

    /**
     * constraintLayout and constraintLayout2 receive the same object, the row root, because bind
     * passes the cast view twice.
     */
    private CartRowBinding(ConstraintLayout constraintLayout, View view, FrameLayout frameLayout, ImageView imageView, CatalogImageView catalogImageView, QuantitySelectorView quantitySelectorView, AndesTextView andesTextView, AndesTextView andesTextView2, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.cartRowSeparator = view;
        this.ivDeleteItem = imageView;
        this.ivProductPicture = catalogImageView;
        this.quantitySelector = quantitySelectorView;
        this.tvProductPrice = andesTextView;
        this.tvProductTitle = andesTextView2;
    }

    public static CartRowBinding bind(View view) {
        // id tracks the view being looked up so the exception can name it. With a row missing only
        // iv_product_picture, the first three checks pass and the message names
        // iv_product_picture.
        int id = FcuViewIds.cart_row_separator;
        View cartRowSeparator = ViewBindings.findChildViewById(view, id);
        if (cartRowSeparator != null) {
            id = FcuViewIds.image_container;
            // The image container must exist and must be a FrameLayout; a view of another class
            // with this id makes the cast throw ClassCastException.
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = FcuViewIds.iv_delete_item;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = FcuViewIds.iv_product_picture;
                    CatalogImageView catalogImageView = (CatalogImageView) ViewBindings.findChildViewById(view, id);
                    if (catalogImageView != null) {
                        id = FcuViewIds.quantity_selector;
                        QuantitySelectorView quantitySelectorView = (QuantitySelectorView) ViewBindings.findChildViewById(view, id);
                        if (quantitySelectorView != null) {
                            id = FcuViewIds.tv_product_price;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView != null) {
                                id = FcuViewIds.tv_product_title;
                                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (andesTextView2 != null) {
                                    // The root is cast once and reused for both root arguments. A
                                    // row root that is not a ConstraintLayout throws
                                    // ClassCastException here, after every child has already been
                                    // found.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    return new CartRowBinding(constraintLayout, cartRowSeparator, frameLayout, imageView, catalogImageView, quantitySelectorView, andesTextView, andesTextView2, constraintLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CartRowBinding inflate(LayoutInflater layoutInflater) {
        // The row is inflated detached, so the layout_ attributes on its root take effect only
        // once it is added to a parent.
        return bind(layoutInflater.inflate(LayoutRes.row_catalogv3_cart, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
