/*
 * Callback contract that receives a string and a Throwable when an error is reported.
 */
package com.quanerex.android.cardshome.utils.odr;

public interface OdrErrorListener {

    void onError(String str, Throwable th);
}
