/*
 * Declares a handler whose single suspend method accepts four untyped arguments and returns
 * immediately.
 */
package com.quanerex.android.instore.presentation.handlers

class ISCheckoutForMobileActionHandler {

    suspend fun executeCheckout(context: Any?, action: Any?, payload: Any?, callback: Any?) {
    }
}
