package com.quanerex.android.facevalidation.api

/**
 * Continuation of [FaceValidation.runInternal]; resuming it calls that method
 * again without a transaction id or flow type.
 */
private class IdCacheLookup(private val validation: FaceValidation) {

  suspend operator fun invoke(): Any? {
    // Both arguments are always null, unlike StoredFlowRunner, which passes the stored id and flow
    // type.
    return validation.runInternal(null, null)
  }
}
