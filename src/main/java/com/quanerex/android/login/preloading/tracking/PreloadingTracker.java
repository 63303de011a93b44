/*
 * Empty interface with no methods, so implementers take on no obligations.
 */
package com.quanerex.android.login.preloading.tracking;

public interface PreloadingTracker {
}
