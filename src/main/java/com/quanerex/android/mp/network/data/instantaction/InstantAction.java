/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.quanerex.android.mp.network.data.instantaction;

public interface InstantAction {
}
