/*
 * Sets isModelDownloadFailed on an ObjectDetectionInterpreter receiver; any other receiver type
 * makes the cast throw.
 */
package com.quanerex.android.remedies.frameprocessor.objectdetection

internal class ObjectDetectionInterpreterFailureCallback(private val receiver: Any) : () -> Unit {

    override fun invoke() {
        receiver as ObjectDetectionInterpreter

        receiver.isModelDownloadFailed = true
    }
}
