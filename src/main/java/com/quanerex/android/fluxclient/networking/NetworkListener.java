/*
 * Declares a network listener type that has no methods.
 */
package com.quanerex.android.fluxclient.networking;

public interface NetworkListener {
}
