/*
 * Declares the callbacks for when the payment flow is launched and when it is closed.
 */
package com.quanerex.android.instore.checkout.px;

public interface PXLaunchListener {
    void onLaunched();
    void onClosed();
}
