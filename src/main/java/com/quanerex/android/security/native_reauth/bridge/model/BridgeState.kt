/*
 * Closed set of four stateless bridge states: idle, loading, success, failure.
 */
package com.quanerex.android.security.native_reauth.bridge.model

internal sealed class BridgeState {
    object Idle : BridgeState()
    object Loading : BridgeState()
    object Success : BridgeState()
    object Failure : BridgeState()
}
