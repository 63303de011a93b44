/*
 * Declares a class with an empty companion object and no members of its own.
 */
package com.quanerex.android.liveness_detection.liveness.retrylimit.infraestructure.provider

class RetryLimitProvider {
    companion object
}
