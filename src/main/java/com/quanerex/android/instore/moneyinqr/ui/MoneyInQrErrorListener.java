/*
 * Callback interface that receives an error as a path string with its Throwable.
 */
package com.quanerex.android.instore.moneyinqr.ui;

public interface MoneyInQrErrorListener {
    void onError(final String path, final Throwable throwable);
}
