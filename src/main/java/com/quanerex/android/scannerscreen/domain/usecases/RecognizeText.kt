/*
 * Runs ML Kit text recognition on a prepared InputImage and waits for the result.
 */
package com.quanerex.android.scannerscreen.domain.usecases

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.internal.TextRecognizerImpl

/**
 * Tasks.await blocks until the recognizer's task finishes and rethrows a failure inside an
 * ExecutionException. textRecognizer must be a non-null TextRecognizerImpl, or the cast throws.
 */
internal suspend fun recognizeText(processOCRRequest: ProcessOCRRequest, inputImage : InputImage) : Text? =
    Tasks.await((processOCRRequest.textRecognizer as TextRecognizerImpl).process(inputImage))
