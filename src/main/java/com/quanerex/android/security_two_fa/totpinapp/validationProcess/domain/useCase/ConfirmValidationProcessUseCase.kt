/*
 * Confirms or cancels a QR validation challenge along one of two paths and turns the outcome into
 * a ValidationProcessOutcome, tracking every result it builds. The legacy path collects the
 * ValidationProcess flow on the IO dispatcher. A collector stores a success, and a catch block
 * stores a failure, in a shared reference. The device-signing path calls qrValidationUseCase and
 * unwraps its Result. Each path writes durationMs before building a result, because
 * buildSuccessResult and buildErrorResult report whatever durationMs holds at that moment. This
 * class does not pick the path; conformityNotificationsEnabled only exposes which method was
 * resolved, and the caller chooses.
 */
package com.quanerex.android.security_two_fa.totpinapp.validationProcess.domain.useCase

import android.content.Context
import com.quanerex.android.security_two_fa.totpinapp.core.DispatcherProvider
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ConformityContextRequiredException
import com.quanerex.android.security_two_fa.totpinapp.model.Error
import com.quanerex.android.security_two_fa.totpinapp.model.toTotpError
import com.quanerex.android.security_two_fa.totpinapp.mvvm.ConformityContext
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.SuccessEnum
import com.quanerex.android.security_two_fa.totpinapp.process.ValidationProcess
import com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.infrastructure.tracking.QrConformityTracker
import com.quanerex.android.security_two_fa.totpinapp.qrvalidationdeviceidchecker.domain.ValidationMethod2
import com.quanerex.android.security_two_fa.totpinapp.qrvalidationdeviceidchecker.domain.usecase.QrValidationUseCase as QrValidationDeviceIdCheckerUseCase
import com.quanerex.android.security_two_fa.totpinapp.tracking.qrValidation.QrValidationTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal class ConfirmValidationProcessUseCase(
    private val validationProcess: ValidationProcess,
    private val qrValidationDeviceIdCheckerUseCase: QrValidationDeviceIdCheckerUseCase = QrValidationDeviceIdCheckerUseCase(),
    private val qrValidationUseCase: com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.domain.usecase.QrValidationUseCase = com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.domain.usecase.QrValidationUseCase(),
    private val dispatchers: DispatcherProvider = object : DispatcherProvider {
        override fun getIO(): CoroutineDispatcher = Dispatchers.IO

        override fun getDefault(): CoroutineDispatcher = Dispatchers.Default

        override fun getMain(): MainCoroutineDispatcher = Dispatchers.Main
    },
    private val qrConformityWebViewTracker: QrConformityTracker = QrConformityTracker(),
    private val qrValidationTracker: QrValidationTracker = QrValidationTracker()
) {
    // Elapsed time of the last measured confirmation in milliseconds, shared with the collector.
    // It keeps its value between calls, so a result built without a fresh measurement, such as the
    // missing-context failure, reports the previous duration, or 0 before any call.
    var durationMs: Int = 0

    /** The validation method the device id and flags pick, resolved once. */
    private val validationMethod: ValidationMethod2 by lazy {
        qrValidationDeviceIdCheckerUseCase.resolveValidationMethod("not_apply")
    }

    /** Device-signing confirmation (with conformity notifications) instead of the legacy one. */
    val conformityNotificationsEnabled: Boolean by lazy {
        validationMethod is ValidationMethod2.DeviceSigningValidation
    }

    suspend fun confirmValidationProcessLegacy(
        isApproved: Boolean,
        conformityContext: ConformityContext?,
        validationParams: ConfirmValidationParams
    ): ValidationProcessOutcome {
        // Shared slot that the collector and the catch lambda write into; it stays null if the
        // flow completes without emitting or throwing.
        val resultRef = Ref.ObjectRef<ValidationProcessOutcome?>()

        // With a null context nothing runs, and the fallback after this block returns the
        // ConformityContextRequiredException failure.
        if (conformityContext != null) {
            // The approval decision reaches validate inside the context, so it must be set before
            // the call.
            conformityContext.approved = isApproved

            val startTime = System.currentTimeMillis()
            validationProcess.validate(validationParams.challengeId, conformityContext, validationParams.isWebMobile, validationParams.referrer)
                .flowOn(dispatchers.io)
                .catch { e ->
                    durationMs = (System.currentTimeMillis() - startTime).toInt()
                    resultRef.element = buildErrorResult(
                        error = e.toTotpError(),
                        challengeId = validationParams.challengeId,
                        executionMethod = ValidationMethod2.LegacyValidation.name,
                        shouldSendFallback = validationParams.shouldSendFallback
                    )
                }
                .collect(
                    ConfirmValidationResultCollector(
                        useCase = this@ConfirmValidationProcessUseCase,
                        startTimeMillis = startTime,
                        resultRef = resultRef,
                        isApproved = isApproved,
                        conformityContext = conformityContext,
                        validationParams = validationParams
                    )
                )
        }

        // This failure covers both a null context and a flow that finished with no emission and no
        // error, so an empty flow is reported as a missing context.
        return resultRef.element ?: buildErrorResult(
            error = ConformityContextRequiredException().toTotpError(),
            challengeId = validationParams.challengeId,
            executionMethod = ValidationMethod2.LegacyValidation.name,
            shouldSendFallback = validationParams.shouldSendFallback
        )
    }

    suspend fun executeQrValidationUseCase(
        context: Context,
        isApproved: Boolean,
        conformityContext: ConformityContext?,
        validationParams: ConfirmValidationParams
    ): ValidationProcessOutcome {
        return try {
            // This return leaves the function directly; the catch block below never sees it.
            if (conformityContext == null) {
                return buildErrorResult(
                    error = ConformityContextRequiredException().toTotpError(),
                    challengeId = validationParams.challengeId,
                    executionMethod = ValidationMethod2.DeviceSigningValidation.name,
                    shouldSendFallback = validationParams.shouldSendFallback
                )
            }

            conformityContext.approved = isApproved

            val startTime = System.currentTimeMillis()

            // getOrThrow turns a failed Result into an exception that the catch maps to a Failure;
            // the durationMs assignment after this call is then skipped, so the failure reports
            // the earlier duration.
            qrValidationUseCase.execute(
                context = context,
                challengeId = validationParams.challengeId,
                isApproved = isApproved,
                conformityContext = conformityContext,
                isWebMobile = validationParams.isWebMobile,
                shouldSendFallback = validationParams.shouldSendFallback,
                referrer = validationParams.referrer
            ).getOrThrow()

            durationMs = (System.currentTimeMillis() - startTime).toInt()

            buildSuccessResult(
                isApproved = isApproved,
                conformityContext = conformityContext,
                challengeId = validationParams.challengeId,
                isWebMobile = validationParams.isWebMobile,
                shouldSendFallback = validationParams.shouldSendFallback,
                executionMethod = ValidationMethod2.DeviceSigningValidation.name
            )
        } catch (e: Exception) {
            buildErrorResult(
                error = e.toTotpError(),
                challengeId = validationParams.challengeId,
                executionMethod = ValidationMethod2.DeviceSigningValidation.name,
                shouldSendFallback = validationParams.shouldSendFallback
            )
        }
    }

    fun buildSuccessResult(
        isApproved: Boolean,
        conformityContext: ConformityContext,
        challengeId: String,
        isWebMobile: Boolean,
        shouldSendFallback: Boolean,
        executionMethod: String
    ): ValidationProcessOutcome.Success {
        val flow = conformityContext.flow
        // Example: isApproved true with isWebMobile false gives SUCCESS_QR_TOKEN. isApproved false
        // gives CANCEL whatever isWebMobile is, so a denial is still a Success outcome.
        val successType = if (isApproved) {
            if (isWebMobile) SuccessEnum.SUCCESS_WEB_MOBILE else SuccessEnum.SUCCESS_QR_TOKEN
        } else {
            SuccessEnum.CANCEL
        }

        val result = ValidationProcessOutcome.Success(
            successType = successType,
            challengeId = challengeId,
            flow = flow
        )

        // A success passes no error, so the result-state tracker records the "not_apply" error
        // type.
        trackResult(result, null)

        // Reports the outcome's toString together with durationMs, which the caller must have set
        // just before this.
        qrValidationTracker.trackConformityExecute(
            challengeId,
            executionMethod,
            "validation",
            result.toString(),
            shouldSendFallback,
            durationMs
        )

        return result
    }

    fun buildErrorResult(
        error: Error?,
        challengeId: String,
        executionMethod: String,
        shouldSendFallback: Boolean
    ): ValidationProcessOutcome.Failure {
        // error may be null here, for example when the thrown exception maps to no TotpError;
        // trackResult then reports "not_apply".
        val result = ValidationProcessOutcome.Failure(challengeId, error)

        trackResult(result, error)

        qrValidationTracker.trackConformityExecute(
            challengeId,
            executionMethod,
            "validation",
            result.toString(),
            shouldSendFallback,
            durationMs
        )

        return result
    }

    fun trackResult(result: ValidationProcessOutcome, error: Error?) {
        // Maps the outcome onto a ConfirmValidationEnum, whose value is the string reported to the
        // web-view tracker.
        val confirmValidationEnum = ConfirmValidationEnum.fromResult(result)

        qrConformityWebViewTracker.trackResultState(
            result = confirmValidationEnum.value,
            errorType = error?.message?.toString() ?: "not_apply"
        )
    }

    companion object {
        const val DEFAULT_DURATION_MS = 0
    }
}
