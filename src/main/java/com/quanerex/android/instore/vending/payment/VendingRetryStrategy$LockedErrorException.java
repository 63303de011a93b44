/*
 * An HttpException subtype built from a Retrofit response, so a LOCKED failure can be caught by
 * its own type.
 */
package com.quanerex.android.instore.vending.payment;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * LOCKED error Exception.
 */
class VendingRetryStrategy$LockedErrorException extends HttpException {

    private static final long serialVersionUID = 2241467808555878882L;

    public VendingRetryStrategy$LockedErrorException(final Response<?> response) {
        super(response);
    }
}
