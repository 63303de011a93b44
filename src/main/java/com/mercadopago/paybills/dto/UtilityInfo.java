/*
 * Holds a bill's utility data as a string-keyed map and reads typed values out of it by fixed
 * keys. Each string getter goes through getString, so a missing key and a key stored with a null
 * value both return null. The nested bank payment data is turned into its own object on first
 * request and then kept.
 */
package com.mercadopago.paybills.dto;

import java.util.AbstractMap;
import java.util.HashMap;

public class UtilityInfo extends HashMap<String, Object> {

    private BankPaymentData mBankPaymentData;

    /**
     * The first call copies the nested map under bank_payment_data into a new BankPaymentData and
     * caches it. Later calls return that cached object even if the underlying entry has been
     * replaced. The value under that key must be an AbstractMap, or the cast fails.
     */
    public BankPaymentData getBankPaymentData() {
        if (mBankPaymentData == null && containsKey("bank_payment_data")) {
            mBankPaymentData = new BankPaymentData();
            mBankPaymentData.putAll((AbstractMap) get("bank_payment_data"));
        }
        return mBankPaymentData;
    }

    public String getSiteId() {
        return getString("site_id");
    }

    public String getClientId() {
        return getString("client_id");
    }

    public String getCreationDate() {
        return getString("creation_date");
    }

    public String getCompanyName() {
        return getString("company_name");
    }

    public String getUserId() {
        return getString("user_id");
    }

    public String getDescription() {
        return getString("description");
    }

    public String getAmount() {
        return getString("amount");
    }

    public String getBarcode() {
        return getString("barcode");
    }

    public String getReceiptUrl() {
        return getString("receipt_url");
    }

    public String getCardNumber() {
        return getString("card_number");
    }

    public String getName() {
        return getString("name");
    }

    public String getProductId() {
        return getString("product_id");
    }

    /**
     * Boolean.valueOf is true only for the text true in any letter case. A stored Boolean TRUE
     * gives true, "yes" gives false, and an absent or null value also gives false.
     */
    public boolean isDeferredPayment() {
        return (containsKey("deferred_payment") ?
                Boolean.valueOf(getString("deferred_payment")) : false);
    }

    /**
     * Any non-null value is turned into text with String.valueOf, so a stored number such as 150.5
     * comes back as "150.5".
     */
    private String getString(final String key) {
        return (containsKey(key) && get(key) != null ? String.valueOf(get(key)) : null);
    }

    public String getTermsAndConditions() {
        return getString("terms_and_conditions");
    }
}
