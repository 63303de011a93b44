/*
 * Holds the base deeplink that each step's callback URI is built on.
 */
package com.quanerex.android.flow_orchestrator.core

class CallbackBuilder(val baseDeeplink: String) {
    companion object
}
