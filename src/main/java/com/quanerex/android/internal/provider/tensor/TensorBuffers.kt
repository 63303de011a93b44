/*
 * Keeps the model interpreter and sizes every input and output array from the tensor shapes it
 * reports. allocateBuffers sizes the input buffer and pixel array, and allocateOutputs sizes four
 * output arrays. Both return early and change nothing while interpreter is null, so interpreter
 * must be assigned first.
 */
package com.quanerex.android.internal.provider.tensor

import android.content.Context
import com.quanerex.android.internal.provider.tensor.moduleDownload.ModelDownloader
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.tensorflow.lite.d

/**
 * Holds the buffers used for model prediction.
 *
 * @param context The context.
 */
class TensorBuffers(private val context: Context) {
    private val downloader = ModelDownloader.getInstance(context)
    /**
     * Must be set before either allocate method is called, or both return without allocating
     * anything.
     */
    var interpreter: d? = null
    var inputBuffer: ByteBuffer? = null
    var outputBuffer: Array<Array<FloatArray>>? = null
    var pixels: IntArray? = null
    var boxes: Array<FloatArray>? = null
    var scores: Array<FloatArray>? = null
    var detectionCount: FloatArray? = null
    /**
     * Side length of the square input, set from the second dimension of the input shape.
     */
    var inputSize: Int = 0
    /**
     * Taken from the second dimension of the first output's shape.
     */
    var gridSize: Int = 0

    /**
     * Allocates input buffers based on the tensor shape of the interpreter's input.
     */
    fun allocateBuffers() {
        val interpreter = this.interpreter ?: return
        val inputTensor = interpreter.b()
        val inputShape = inputTensor.a()

        // The shape is read as batch, side, side, channels. Index 2 is never read, so the input is
        // taken to be square.
        val inputBatchSize = inputShape[0]
        inputSize = inputShape[1]
        val inputChannels = inputShape[3]

        // Sized at one byte per element. For a shape of [1, 320, 320, 3] that is 1 * 320 * 320 * 3
        // = 307200 bytes.
        inputBuffer = ByteBuffer.allocateDirect(
            inputBatchSize * inputSize * inputSize * inputChannels
        ).apply {
            order(ByteOrder.nativeOrder())
        }

        // One Int per pixel, so a side of 320 gives 102400 entries.
        val pixelCount = inputSize*inputSize
        pixels = IntArray(pixelCount)
    }

    /**
     * Allocates the output buffers based on the tensor shapes of the interpreter's outputs.
     */
    fun allocateOutputs() {
        // Outputs are read by position 0 to 3, so the model must expose at least four outputs in
        // that order.
        val interpreter = this.interpreter ?: return
        val outputTensor = interpreter.c(0)
        val boxesTensor = interpreter.c(1)
        val scoresTensor = interpreter.c(2)
        val countTensor = interpreter.c(3)

        val outputShape = outputTensor.a()
        val boxesShape = boxesTensor.a()
        val scoresShape = scoresTensor.a()
        val countShape = countTensor.a()


        gridSize = outputShape[1]

        // Mirrors a three-dimensional output shape. For [1, 100, 6] this gives one block of 100
        // rows of 6 floats, and gridSize becomes 100.
        outputBuffer = Array(outputShape[0]) { Array(outputShape[1]) { FloatArray(outputShape[2]) } }

        boxes = Array(boxesShape[0]) { FloatArray(boxesShape[1]) }

        scores = Array(scoresShape[0]) { FloatArray(scoresShape[1]) }

        // Only the first dimension of the count output is used.
        detectionCount = FloatArray(countShape[0])
    }

    companion object
}
