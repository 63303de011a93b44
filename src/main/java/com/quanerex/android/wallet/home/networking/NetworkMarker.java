/*
 * Declares no members, so implementing it adds a type and no behavior.
 */
package com.quanerex.android.wallet.home.networking;

public interface NetworkMarker {
}
