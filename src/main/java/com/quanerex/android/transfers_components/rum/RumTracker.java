/*
 * Empty interface; it declares no tracking methods of its own.
 */
package com.quanerex.android.transfers_components.rum;

public interface RumTracker {
}
