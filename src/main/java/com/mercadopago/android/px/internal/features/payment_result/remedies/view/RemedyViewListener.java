/*
 * Declares an empty listener contract with no methods to implement.
 */
package com.mercadopago.android.px.internal.features.payment_result.remedies.view;

public interface RemedyViewListener {
}
