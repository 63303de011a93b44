/*
 * Declares an empty interface with no members, so implementing it adds no behavior.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data;

public interface ReviewAndConfirmV2Data {
}
