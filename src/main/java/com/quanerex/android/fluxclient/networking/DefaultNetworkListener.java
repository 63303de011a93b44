/*
 * Implements the empty NetworkListener interface and adds no members of its own.
 */
package com.quanerex.android.fluxclient.networking;

public final class DefaultNetworkListener implements NetworkListener {

}
