/*
 * A callback with one method, onComplete, which takes no arguments and returns nothing.
 */
package com.quanerex.android.cardform;

public interface CardFormListener {
    public void onComplete();
}
