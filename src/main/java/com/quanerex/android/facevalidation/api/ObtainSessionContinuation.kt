package com.quanerex.android.facevalidation.api

/**
 * Continuation of [FaceValidation.obtainSessionByCallbacks]; resuming it calls
 * that method again.
 */
private class ObtainSessionContinuation(private val validation: FaceValidation) {

  suspend operator fun invoke(): Any? {
    // The argument is always null, and the call's result is passed straight back.
    return validation.obtainSessionByCallbacks(null)
  }
}
