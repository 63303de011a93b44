/*
 * An HttpException subtype built from a Retrofit response, so a server-error failure can be caught
 * by its own type.
 */
package com.quanerex.android.instore.vending.payment;

import retrofit2.HttpException;
import retrofit2.Response;

class VendingRetryStrategy$ServerErrorException extends HttpException {

    private static final long serialVersionUID = 2556889471172253681L;

    public VendingRetryStrategy$ServerErrorException(final Response<?> response) {
        super(response);
    }
}
