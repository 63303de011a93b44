/*
 * Declares an interface with no members.
 */
package com.quanerex.android.instore.checkout.px;

public interface PXCallback {
}
