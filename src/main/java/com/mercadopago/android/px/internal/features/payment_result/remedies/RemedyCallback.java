/*
 * Declares an empty callback contract with no methods to implement.
 */
package com.mercadopago.android.px.internal.features.payment_result.remedies;

public interface RemedyCallback {
}
