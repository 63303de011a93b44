/*
 * Declares a class with no members other than an empty companion object.
 */
package com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.provider

class ExitLivenessProviderDefaults {

    companion object
}
