/*
 * Request body for the checkout call, carrying only a product id, held privately with no getter.
 */
package com.mercadopago.paybills.checkout.dtos;

public class DigitalGoodsCheckoutBody {

    // Attributes
    private final Long productId;

    public DigitalGoodsCheckoutBody(Long productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        return "DigitalGoodsCheckoutBody {"
                +", productId=" + productId
                + '}';
    }
}
