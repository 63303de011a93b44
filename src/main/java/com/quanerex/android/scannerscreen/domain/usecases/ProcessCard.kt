package com.quanerex.android.scannerscreen.domain.usecases

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessCard {

    /**
     * Reads text from one camera frame with the request's recognizer, waiting for the task on the
     * IO dispatcher. A failed task, or a null recognizer hitting the !!, ends as a failed Result.
     */
    suspend operator fun invoke(request: ProcessCardRequest): Result<Text> = runCatching {
        val inputImage = InputImage.fromMediaImage(request.mediaImage, request.rotationDegrees)
        val recognizedText = withContext(Dispatchers.IO) {
            Tasks.await(request.textRecognizer!!.process(inputImage))
        }
        recognizedText
    }
}
