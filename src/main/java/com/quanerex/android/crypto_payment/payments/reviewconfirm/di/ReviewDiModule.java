/*
 * Eager stateless singleton built once at class initialization, with a private constructor
 * blocking other instances.
 */
package com.quanerex.android.crypto_payment.payments.reviewconfirm.di;

public final class ReviewDiModule {

    public static final ReviewDiModule INSTANCE = new ReviewDiModule();

    private ReviewDiModule() {
    }
}
