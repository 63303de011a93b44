/*
 * Checked exception with a detail message, caught separately by the runnables.
 */
package com.mercadopago.point.sdk.pax.exceptions;

public class UserAbortedException extends Exception {

    public UserAbortedException(final String detailMessage) {
        super(detailMessage);
    }

}
