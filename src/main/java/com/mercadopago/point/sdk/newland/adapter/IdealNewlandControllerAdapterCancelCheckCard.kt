/*
 * Cancels the Newland device's current operation, or reports error 99 when no device is held.
 */
package com.mercadopago.point.sdk.newland.adapter

internal suspend fun IdealNewlandControllerAdapter.cancelCheckCard() {
    if (newlandDevice != null) {
        newlandDevice?.cancelCurrentExecute()
    } else {
        newlandListenerAdapter.notifyError(99)
    }
}
