/*
 * Empty final class that has only the implicit public no-argument constructor.
 */
package com.quanerex.android.crypto_payment.payments.reviewconfirm.mapper;

public final class ReviewMapper {

}
