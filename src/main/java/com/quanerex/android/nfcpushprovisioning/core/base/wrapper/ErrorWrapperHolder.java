/*
 * Memberless singleton reachable only through its instance field.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.wrapper;

public final class ErrorWrapperHolder {
    public static final ErrorWrapperHolder instance = new ErrorWrapperHolder();
    private ErrorWrapperHolder(){}
}
