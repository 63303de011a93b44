/*
 * Implements a two-argument suspend body by hand: invoke builds a fresh instance through create
 * and runs invokeSuspend, which reports a parse-error failure to the validation's result callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.quanerex.android.facevalidation.api

import com.quanerex.android.facevalidation.api.errors.FVSelfieSessionParseError
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body that reports an empty challenge fetch as a failed validation.
 */
class FaceValidationValueOf4(
   private val validation: FaceValidation,
   continuation: Continuation<in FaceValidationValueOf4>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

   /**
    * The value argument is ignored and only the validation is carried over, so each call starts a
    * new instance bound to the given completion.
    */
   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return FaceValidationValueOf4(validation, completion as Continuation<in FaceValidationValueOf4>)
   }

   override fun invoke(p1: Any?, p2: Any?): Any? {
      return (create(p1, p2 as Continuation<*>) as FaceValidationValueOf4).invokeSuspend(Result.success(Unit))
   }

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      // Rethrows any failure passed in before the failure is reported.
      result.getOrThrow()
      validation.invokeResultCallback(FaceValidationResult.Failure(FVSelfieSessionParseError("Failed to obtain challenge: onChallengeFetch returned empty array")))
      return Unit
   }
}
