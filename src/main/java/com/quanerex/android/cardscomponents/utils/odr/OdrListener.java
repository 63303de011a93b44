/*
 * Callback pair that reports either completion or an error with a message and a cause.
 */
package com.quanerex.android.cardscomponents.utils.odr;

public interface OdrListener {
    void onComplete();

    void onError(String str, Throwable th);
}
