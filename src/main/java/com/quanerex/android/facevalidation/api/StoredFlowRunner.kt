package com.quanerex.android.facevalidation.api

import com.quanerex.android.facevalidation.obfuscated.flow.AndesXUIFlowType
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs the face-validation flow again with the stored
 * transaction id and flow type.
 */
private class StoredFlowRunner(private val validation: FaceValidation) {

  suspend operator fun invoke(scope: CoroutineScope) {
    // Reads the stored values only when invoked, not at construction, so later updates to the
    // validation are used.
    val transactionId = validation.currentTransactionId
    val apiFlowType: AndesXUIFlowType? = validation.andesXUIFlowType
    validation.runInternal(transactionId, apiFlowType)
  }
}
