/*
 * One eager instance is held in INSTANCE, and the private constructor blocks others. The class
 * carries no state or behavior.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.data;

public final class ReviewAndConfirmSingleton {

    public static final ReviewAndConfirmSingleton INSTANCE = new ReviewAndConfirmSingleton();

    private ReviewAndConfirmSingleton() {

    }
}
