/*
 * Declares an empty class whose empty companion object can host extensions.
 */
package com.quanerex.android.liveness_detection.selfie.shared.provider.error_ux

class ErrorUxDefaults() {
    companion object
}
