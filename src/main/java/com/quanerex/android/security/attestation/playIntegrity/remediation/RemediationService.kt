/*
 * Shows Play Integrity remediation dialogs and suspends until they finish. A dialog is built
 * either from a token cached under a nonce or from a remediable exception. The resulting Task is
 * handed to awaitDialogResult, which attaches success, failure and cancel listeners so that the
 * coroutine resumes when the task completes.
 */
package com.quanerex.android.security.attestation.playIntegrity.remediation

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityDialogRequest
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.StandardIntegrityException
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.quanerex.android.security.attestation.playIntegrity.repository.IntegrityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Holds no state; each call builds a new integrity manager from the activity's application context
 * rather than keeping one.
 */
internal class RemediationService {

    /**
     * Tokens are looked up by nonce, so the nonce must be the one the token was stored under; the
     * error code becomes the dialog type code.
     */
    suspend fun showRemediationDialog(
        activity: Activity,
        errorCode: Int,
        nonce: String,
        classicRepo: IntegrityRepository
    ): Any? {

        val standardResponse = classicRepo.standardTokens[nonce]
        val classicTokenResponse = classicRepo.integrityTokens[nonce]

        // A standard token wins when both maps hold the same nonce; the classic token is used only
        // when no standard one exists.
        val task = if (standardResponse != null) {
            val standardIntegrityManager =
                IntegrityManagerFactory.createStandard(activity.applicationContext)
            val standardDialogRequest =
                StandardIntegrityManager.StandardIntegrityDialogRequest.builder()
                    .setStandardIntegrityResponse(
                        StandardIntegrityManager.StandardIntegrityDialogRequest.StandardIntegrityResponse.TokenResponse(
                            standardResponse
                        )
                    )
                    .setTypeCode(errorCode)
                    .setActivity(activity)
                    .build()

            standardIntegrityManager.showDialog(standardDialogRequest)
        } else if (classicTokenResponse != null) {
            val integrityManager = IntegrityManagerFactory.create(activity.applicationContext)
            val integrityDialogRequest = IntegrityDialogRequest
                .builder()
                .setIntegrityResponse(IntegrityDialogRequest.IntegrityResponse.TokenResponse(classicTokenResponse))
                .setTypeCode(errorCode)
                .setActivity(activity)
                .build()

            integrityManager.showDialog(integrityDialogRequest)
        } else {
            // With neither token cached, no dialog is shown and the caller gets this exception
            // instead of a result.
            throw NoCachedTokenFoundException(nonce)
        }

        return awaitDialogResult(task)
    }

    /**
     * Suspende hasta que la tarea del diálogo termina, falla o se cancela.
     */
    suspend fun awaitDialogResult(task: Task<Int>): Any? =
        suspendCancellableCoroutine { continuation ->
            task.addOnSuccessListener(
                SuccessCallbackAdapter(
                    ResumeIntegerCallback(continuation) as (Any?) -> Unit
                )
            )
            // A task completes once, so only one of these listeners is ever called; because they
            // are added without an executor, they run on the main thread.
            task.addOnFailureListener(
                ContinuationFailureListener(continuation)
            )
            task.addOnCanceledListener(
                ContinuationCancelListener(continuation)
            )
        }

    suspend fun handleActionResponse(
        activity: Activity,
        actionResponse: Int,
        nonce: String,
        coroutineDispatcher: CoroutineDispatcher
    ): Any? = withContext(coroutineDispatcher) {
        // actionResponse is used as the dialog type code, and tokens are read from the shared
        // repository instance after switching to the given dispatcher.
        showRemediationDialog(activity, actionResponse, nonce, IntegrityRepository.getInstance())
    }

    @Throws(ExceptionNotRemediableException::class, FailedToShowRemediationDialogException::class)
    suspend fun showDialogExceptionRemediation(
        activity: Activity,
        exception: Exception,
        errorCode: Int,
        coroutineDispatcher: MainCoroutineDispatcher
    ): Any? {
        // Busca en la cadena de causas si la excepción es remediable
        var throwable: Throwable? = if (exception.cause != null) exception.cause else exception
        var isRemediable = false

        // The first integrity exception found decides the outcome; deeper causes are not checked
        // after it.
        while (throwable != null) {
            if (throwable is StandardIntegrityException) {
                isRemediable = throwable.isRemediable
                break
            }
            if (throwable is IntegrityServiceException) {
                isRemediable = throwable.isRemediable
                break
            }
            throwable = throwable.cause
        }
        // If the chain holds no integrity exception, for example a plain IOException, the flag
        // stays false and no dialog is shown.
        if (!isRemediable) {
            throw ExceptionNotRemediableException(exception)
        }
        return try {
            withContext(coroutineDispatcher) {
                val standardIntegrityManager =
                    IntegrityManagerFactory.createStandard(activity.applicationContext)
                val exceptionDialogRequest =
                    StandardIntegrityManager.StandardIntegrityDialogRequest.builder()
                        .setStandardIntegrityResponse(
                            StandardIntegrityManager.StandardIntegrityDialogRequest.StandardIntegrityResponse.ExceptionDetails(
                                exception as StandardIntegrityException
                            )
                        )
                        .setTypeCode(errorCode)
                        .setActivity(activity)
                        .build()

                // The original exception is passed as ExceptionDetails, not the cause found above;
                // one that is no StandardIntegrityException fails here like any other failure.
                awaitDialogResult(standardIntegrityManager.showDialog(exceptionDialogRequest))
            }
        } catch (e: Exception) {
            // Any failure inside the block, including a rejected cast or a failed dialog task,
            // reaches the caller wrapped in this single type.
            throw FailedToShowRemediationDialogException(e)
        }
    }
}
