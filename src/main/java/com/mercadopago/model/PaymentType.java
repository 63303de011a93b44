/*
 * Holds a payment type id and turns it into a localized label: toString(Context) compares the id
 * with the credit, debit and prepaid constants and returns the matching string resource.
 */
package com.mercadopago.model;

import android.content.Context;

import com.mercadopago.R;
import com.mercadopago.constants.PaymentTypeIds;

public class PaymentType {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public PaymentType() {
        // Default constructor.
    }

    public PaymentType(String pId) {
        id = pId;
    }

    public String toString(Context context) {
        // Starts empty, so an unrecognized id yields an empty label rather than null.
        String description = "";
        if (id.equals(PaymentTypeIds.CREDIT)) {
            description = context.getString(R.string.mpsdk_credit_payment_type);
        } else if (id.equals(PaymentTypeIds.DEBIT)) {
            description = context.getString(R.string.mpsdk_debit_payment_type);
        } else if (id.equals(PaymentTypeIds.PREPAID)) {
            description = context.getString(R.string.mpsdk_form_card_title_payment_type_prepaid);
        }
        return description;
    }
}
