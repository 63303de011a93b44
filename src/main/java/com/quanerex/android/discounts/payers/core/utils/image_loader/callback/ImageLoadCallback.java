/*
 * A one-method callback that takes no arguments and returns nothing.
 */
package com.quanerex.android.discounts.payers.core.utils.image_loader.callback;

public interface ImageLoadCallback {
    void call();
}
