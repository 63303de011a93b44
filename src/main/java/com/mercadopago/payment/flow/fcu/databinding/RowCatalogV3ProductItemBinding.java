/*
 * Binds a catalog product row whose root is a FrameLayout. bind looks up eight children in order
 * and throws a NullPointerException naming the first ID that is missing. Partway through it casts
 * the root itself to FrameLayout as productWrapper, and that cast object then serves as both the
 * root and the wrapper argument. The constructor keeps six view fields besides root and drops the
 * rest. The public productCard field receives the view found under product_card_with_variants,
 * while the view found under product_card is checked and passed in but not stored.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.CatalogImageView;

public final class RowCatalogV3ProductItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final AndesTextView catalogQuantity;
    public final CardView catalogQuantityWrapper;
    /**
     * This is assigned from the productCardWithVariants argument, so it refers to the
     * product_card_with_variants view.
     */
    public final CardView productCard;
    public final CatalogImageView productPicture;
    public final AndesTextView productPrice;
    public final AndesTextView productTitle;

    /**
     * productCard, productInformation and productWrapper are accepted but not assigned to any
     * field.
     */
    private RowCatalogV3ProductItemBinding(FrameLayout rootView, AndesTextView catalogQuantity, CardView catalogQuantityWrapper,
                                           CardView productCard, CardView productCardWithVariants, LinearLayout productInformation,
                                           FrameLayout productWrapper, CatalogImageView productPicture, AndesTextView productPrice, AndesTextView productTitle) {
        this.root = rootView;
        this.catalogQuantity = catalogQuantity;
        this.catalogQuantityWrapper = catalogQuantityWrapper;
        // The source is productCardWithVariants, not the productCard parameter, so code using this
        // field works with the variants card.
        this.productCard = productCardWithVariants;
        this.productPicture = productPicture;
        this.productPrice = productPrice;
        this.productTitle = productTitle;
    }

    /**
     * The order is catalog_quantity, catalog_quantity_wrapper, product_card,
     * product_card_with_variants, product_information, product_picture, product_price,
     * product_title; an error names the earliest absent one.
     */
    public static RowCatalogV3ProductItemBinding bind(View view) {
        int id = FcuViewIds.catalog_quantity;
        AndesTextView catalogQuantity = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (catalogQuantity != null) {
            id = FcuViewIds.catalog_quantity_wrapper;
            CardView catalogQuantityWrapper = (CardView) ViewBindings.findChildViewById(view, id);
            if (catalogQuantityWrapper != null) {
                id = FcuViewIds.product_card;
                CardView productCard = (CardView) ViewBindings.findChildViewById(view, id);
                if (productCard != null) {
                    id = FcuViewIds.product_card_with_variants;
                    CardView productCardWithVariants = (CardView) ViewBindings.findChildViewById(view, id);
                    if (productCardWithVariants != null) {
                        id = FcuViewIds.product_information;
                        LinearLayout productInformation = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (productInformation != null) {
                            // The root cast sits after product_information is found, so a root
                            // that is not a FrameLayout throws ClassCastException only once the
                            // first five lookups pass.
                            FrameLayout productWrapper = (FrameLayout) view;
                            id = FcuViewIds.product_picture;
                            // The cast to CatalogImageView requires the layout to declare that
                            // exact custom class, or a subclass, for this ID.
                            CatalogImageView productPicture = (CatalogImageView) ViewBindings.findChildViewById(view, id);
                            if (productPicture != null) {
                                id = FcuViewIds.product_price;
                                AndesTextView productPrice = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (productPrice != null) {
                                    id = FcuViewIds.product_title;
                                    AndesTextView productTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (productTitle != null) {
                                        // productWrapper is passed as both rootView and the
                                        // wrapper parameter, so the binding's root is the cast
                                        // root view.
                                        return new RowCatalogV3ProductItemBinding(productWrapper, catalogQuantity, catalogQuantityWrapper,
                                                productCard, productCardWithVariants, productInformation, productWrapper,
                                                productPicture, productPrice, productTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID of the first missing view. For example, if product_picture is absent,
        // neither price nor title is tried.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RowCatalogV3ProductItemBinding inflate(LayoutInflater inflater) {
        // The view is inflated unattached, so the caller must attach it, for example when used as
        // a list row.
        return bind(inflater.inflate(LayoutRes.row_catalog_v3_product_item, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
