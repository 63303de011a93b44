/*
 * Gson-mapped payment method settings: default and general installment counts, plus excluded
 * payment types and excluded methods as untyped lists. The fields are private and have no getters.
 */
package com.mercadopago.instore.miniapps.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethods {

    @SerializedName("default_installments")
    private int defaultInstallments;

    @SerializedName("installments")
    private int installments;

    @SerializedName("excluded_payment_types")
    private List<Object> excludedPaymentTypes;

    @SerializedName("excluded_payment_methods")
    private List<Object> excludedPaymentMethods;
}
