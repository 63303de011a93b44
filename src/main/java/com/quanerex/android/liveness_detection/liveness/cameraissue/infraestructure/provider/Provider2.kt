/*
 * Declares a public class whose only member is an empty companion object.
 */
package com.quanerex.android.liveness_detection.liveness.cameraissue.infraestructure.provider

class Provider {
    companion object
}
