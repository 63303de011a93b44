/*
 * Declares an interface with no members.
 */
package com.quanerex.android.instore.checkout.processor.background;

public interface BackgroundTask {
}
