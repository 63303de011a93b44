/*
 * Enumerates the two section types, EXPANDABLE and NON_EXPANDABLE, as fixed constants.
 */
package com.mercadopago.android.moneyin.v2.paymentmethodsdashboard.viewModel;

public enum PaymentMethodSectionData$SectionTypes {
    EXPANDABLE,
    NON_EXPANDABLE
}
