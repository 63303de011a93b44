/*
 * Passes a downloaded model File to an ObjectDetectionInterpreter's loadModel; any other receiver
 * type throws.
 */
package com.quanerex.android.remedies.frameprocessor.objectdetection

import java.io.File

internal class ObjectDetectionInterpreterLoadModelCallback(private val receiver: Any) : (File) -> Unit {

    override fun invoke(p0: File) {
        receiver as ObjectDetectionInterpreter

        receiver.loadModel(p0)
    }
}
