/*
 * Holds an "error" string and a delay value of 900 for request use cases.
 */
package com.quanerex.android.cart.manager.a2c.domain.usecases;

public final class RequestUseCaseKt {
    public static final String ERROR = "error";
    public static final long DELAY_TIME = 900;

}
