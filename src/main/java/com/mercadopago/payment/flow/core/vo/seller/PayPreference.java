/*
 * Builds a payment preference from one item and, when a cart payment is present, the cart's
 * products and a discount.
 */
package com.mercadopago.payment.flow.core.vo.seller;

import com.mercadopago.payment.flow.pdv.vo.catalog.CartPayment;
import com.mercadopago.payment.flow.pdv.vo.catalog.Discount;
import com.mercadopago.payment.flow.pdv.vo.catalog.Product;

import java.util.ArrayList;
import java.util.List;

public class PayPreference {

    private ArrayList<ItemPreference> items;
    private List<Product> cart;
    private Discount discount;

    public PayPreference(String title, String currencyId, double unitPrice, CartPayment cartPayment, Discount discount) {
        ItemPreference item = new ItemPreference(title, currencyId, unitPrice);

        // The items list always holds exactly the one item built above.
        this.items = new ArrayList<>();
        items.add(item);

        // With a null cartPayment, cart and discount both stay null, so a discount passed in that
        // case is dropped.
        if(cartPayment != null) {
            this.cart = cartPayment.getProducts();
            this.discount = discount;
        }
    }

}
