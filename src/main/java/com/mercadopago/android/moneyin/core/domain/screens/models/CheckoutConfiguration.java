/*
 * Carries everything a checkout step needs as one screen object: display texts, the item's name
 * and image URL, a public key, payment method and type ids marked as excluded, a product id and a
 * payer. All fields are final and set once in the constructor. Each getter returns the stored
 * reference, so its lists and maps are shared with whoever built the object.
 */
package com.mercadopago.android.moneyin.core.domain.screens.models;

import java.util.HashMap;
import java.util.List;

public class CheckoutConfiguration extends Screen {

    private final HashMap<String, String> texts;
    private final String itemName;
    private final String itemImageUrl;
    private final String publicKey;
    /**
     * Lists of identifiers marked as excluded; null or empty values pass through as given, since
     * the constructor does no checks.
     */
    private final List<String> paymentMethodsExcluded;
    private final List<String> paymentTypesExcluded;
    private final String productId;
    private final MoneyInPayer payer;

    public CheckoutConfiguration(String name,
                        HashMap<String, String> texts,
                        String itemName,
                        String itemImageUrl,
                        String publicKey,
                        List<String> paymentMethodsExcluded,
                        List<String> paymentTypesExcluded,
                        String productId,
                        MoneyInPayer payer) {
        super(name);
        this.texts = texts;
        this.itemName = itemName;
        this.itemImageUrl = itemImageUrl;
        this.publicKey = publicKey;
        this.paymentMethodsExcluded = paymentMethodsExcluded;
        this.paymentTypesExcluded = paymentTypesExcluded;
        this.productId = productId;
        this.payer = payer;
    }

    public HashMap<String, String> getTexts() {
        return texts;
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

    public String getProductId() {
        return productId;
    }
}
