/*
 * Memberless singleton whose private constructor leaves instance as the sole object.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.wrapper;

public final class ResultWrapperHolder {
    public static final ResultWrapperHolder instance = new ResultWrapperHolder();
    private ResultWrapperHolder(){}
}
