/*
 * Keeps one eagerly built ErrorMapper in a static field, and the private constructor prevents
 * construction from other classes.
 */
package com.quanerex.android.nfcpushprovisioning.flows.core.error;

public final class ErrorMapper {

    public static final ErrorMapper instance = new ErrorMapper();

    private ErrorMapper() {
    }

}
