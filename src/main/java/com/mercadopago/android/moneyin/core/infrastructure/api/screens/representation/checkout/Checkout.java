/*
 * Server configuration for the checkout screen: display texts, item name and image, a public key,
 * excluded payment methods and types, a product id and the payer. toModel() turns it into a
 * CheckoutConfiguration tagged with the CHECKOUT_SCREEN id. setPayer can swap the payer before
 * conversion, and toModel() uses whichever payer is set at that moment.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.checkout;

import com.mercadopago.android.moneyin.core.domain.screens.models.CheckoutConfiguration;
import com.mercadopago.android.moneyin.core.domain.screens.models.MoneyInPayer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class Checkout implements Serializable {

    public static final String CHECKOUT_SCREEN = "CHECKOUT_SCREEN";
    private HashMap<String, String> texts;
    private String itemName;
    private String itemImageUrl;
    private String publicKey;
    private List<String> paymentMethodsExcluded;
    private List<String> paymentTypesExcluded;
    private MoneyInPayer payer;
    private String productId;

    /**
     * The argument order differs from the field order: productId goes before payer, so keep this
     * call in step with the CheckoutConfiguration constructor whenever fields change.
     */
    public CheckoutConfiguration toModel() {
        return new CheckoutConfiguration(CHECKOUT_SCREEN, texts, itemName, itemImageUrl, publicKey, paymentMethodsExcluded, paymentTypesExcluded, productId, payer);
    }

    public HashMap<String, String> getTexts() {
        return texts;
    }

    /**
     * Static accessor for the same constant, usable without an instance.
     */
    public static String getCheckoutScreen() {
        return CHECKOUT_SCREEN;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemImageUrl() {
        return itemImageUrl;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public List<String> getPaymentMethodsExcluded() {
        return paymentMethodsExcluded;
    }

    public List<String> getPaymentTypesExcluded() {
        return paymentTypesExcluded;
    }

    public MoneyInPayer getPayer() {
        return payer;
    }

    public void setPayer(MoneyInPayer payer) {
        this.payer = payer;
    }

    public String getProductId() {
        return productId;
    }
}
