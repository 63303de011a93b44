/*
 * Runs ML Kit Latin text recognition on each frame and passes the recognised Text, or wrapped
 * failures, to an optional listener.
 */
package com.quanerex.android.ocr.internal

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.internal.TextRecognizerImpl
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.quanerex.android.ocr.internal.exception.OCRException
import com.quanerex.android.scanner.base.ui.GraphicOverlay

class TextRecognitionProcessor(private val listener: BackPressListener?) : BaseVisionProcessor() {

    /**
     * Recreated on every start, because stop closes it.
     */
    private var recognizer: TextRecognizerImpl = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)


    override fun detectInImage(image: InputImage): Task<*> {
        return recognizer.process(image)
    }

    override fun onFailure(e: Exception) {
        // A null exception message becomes an empty string, and the state is always reported as
        // "scanning".
        listener?.onError(OCRException(e.message ?: "", "scanning", e))
    }

    override fun onSuccess(results: Any, graphicOverlay: GraphicOverlay) {
        // The cast holds for tasks from detectInImage, which yield Text; with a null listener the
        // results are dropped.
        listener?.onResult(results as Text)
    }

    override fun start() {
        super.start()
        recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }

    override fun stop() {
        super.stop()
        recognizer.close()
    }

}
