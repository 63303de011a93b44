/*
 * Turns each ProcessResult event from the tokenization flow into the Transition2 values that drive
 * the UI, and every branch returns a list with exactly one element. A single when on the result
 * type picks the kind of transition. Success results carry a TteResult built from the finish data,
 * and failed results carry a TteResult tagged FlowErrors.ACTION_ERROR. ErrorResult2 is split again
 * by its ProcessFailure into either an alert state, built from an alert data class with
 * toAlertState, or an error state, built from ErrorInfo2 with toErrorState. The mapper keeps no
 * state and reads only the context of GetAlertModelErrorUseCase, which it passes to every alert
 * constructor.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui

import com.google.android.gms.internal.mlkit_vision_common.h4
import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors
import com.mercadopago.android.isp.point.mpoc.tte.model.TteResult
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.CardReadTimeoutError
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.DfRetryError
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.InsufficientStorageError
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.InternalErrorModel
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.NetworkErrorModel
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.NfcSettingsError
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.SecurityIssueError
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.TimeoutError
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.ux.CxErrorCode
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.ux.ErrorContextFactory
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.helpers.toAlertState
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.helpers.toErrorState
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.Transition2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessCompletion
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessFailure
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessResult
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.extensions.toFlowErrors
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ErrorInfo2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.data.AttestationFailAlert
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.data.DevModeErrorAlert
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.data.NfcErrorAlert
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.data.StorageErrorAlert
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.data.TimeoutErrorAlert
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.data.TokenizationFailAlert
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.data.TteErrorAlert
import com.mercadopago.android.isp.point.mpoc.tte.domain.GetAlertModelErrorUseCase
import java.net.ConnectException

/**
 * Callers use this singleton directly; it holds no fields, so calls do not depend on order.
 */
object AnimationStateMapper {
    /**
     * The when is the return value and has no else branch, so the compiler requires it to cover
     * every ProcessResult subtype; a new subtype will not compile until a branch is added here.
     */
    fun toAnimationStates(
        event: ProcessResult,
        getAlertModelErrorUseCase: GetAlertModelErrorUseCase,
    ): List<Transition2> {
        // Action and Next results both forward only their name, but to different transitions: an
        // action transition and an animation transition.
        return when (event) {
            is ProcessResult.ActionResult ->
                listOf(
                    Transition2.ActionTransition(
                        event.name,
                    ),
                )

            is ProcessResult.SuccessResult -> {
                // Only a FinishResult carries the title, token, bin and message. The is check
                // smart-casts processData so those fields can be read.
                if (event.processData is ProcessCompletion.FinishResult) {
                    // The success payload repeats token and bin alongside the message, so the
                    // screen after the flow gets them without looking back at the event.
                    listOf(
                        Transition2.SuccessTransition(
                            event.processData.title,
                            TteResult.Success2(
                                event.processData.token,
                                event.processData.bin,
                                event.processData.message,
                            ),
                        ),
                    )
                } else {
                    // Any other completion only moves the flow forward, so it maps to the
                    // ProcessTransition object, which takes no data.
                    listOf(Transition2.ProcessTransition)
                }
            }

            is ProcessResult.FailedResult ->
                listOf(
                    Transition2.FailedTransition(
                        event.data.error,
                        TteResult.Failed(
                            event.token,
                            event.bin,
                            event.data.bin,
                            FlowErrors.ACTION_ERROR
                        ),
                    ),
                )

            is ProcessResult.NextResult ->
                listOf(
                    Transition2.AnimationTransition(
                        event.name,
                    ),
                )

            is ProcessResult.ErrorResult2 ->
                listOf(
                    Transition2.AlertTransition(
                        when (val error2 = event.error) {
                            is ProcessFailure.ActionError ->
                                TteErrorAlert(
                                    getAlertModelErrorUseCase.context,
                                    error2.error,
                                    error2.token,
                                    error2.bin,
                                ).toAlertState()

                            // CardTimeOut is matched by equality, not by is, so it is a single
                            // object with no data; the alert gets the fixed FlowErrors.TIME_OUT
                            // code.
                            ProcessFailure.CardTimeOut ->
                                TokenizationFailAlert(
                                    getAlertModelErrorUseCase.context,
                                    FlowErrors.TIME_OUT,
                                ).toAlertState()

                            // A failure of this kind needs only the context to build its alert.
                            ProcessFailure.DevModeOn ->
                                DevModeErrorAlert(getAlertModelErrorUseCase.context).toAlertState()

                            is ProcessFailure.DynamicFeatureError ->
                                ErrorInfo2(
                                    errorContext = ErrorContextFactory.buildErrorContext(
                                        CxErrorCode.DYNAMIC_MODULE_ERROR,
                                        where = error2.screenName,
                                        why = "Dynamic Feature error"
                                    ),
                                    mdxFailure = Exception("Dynamic Feature error"),
                                    flowError = error2.toFlowErrors(),
                                    details = "Dynamic Feature error"
                                ).toErrorState()

                            is ProcessFailure.GenericDetailsError ->
                                ErrorInfo2(
                                    errorContext = ErrorContextFactory.buildErrorContext(
                                        CxErrorCode.GENERIC_ERROR,
                                        where = error2.screenName,
                                        why = error2.details
                                    ),
                                    mdxFailure = error2.error,
                                    flowError = error2.toFlowErrors(),
                                    details = error2.details
                                ).toErrorState()

                            // Maps to the same NfcErrorAlert as NfcSettingsError in the
                            // ScreenError branch below.
                            ProcessFailure.NfcError ->
                                NfcErrorAlert(getAlertModelErrorUseCase.context).toAlertState()

                            is ProcessFailure.ScreenError -> when (error2.error) {
                                // ScreenError is split again on its inner error model. This nested
                                // when is also an expression with no else branch, so it must cover
                                // every case of that model.
                                InsufficientStorageError -> StorageErrorAlert(getAlertModelErrorUseCase.context).toAlertState()
                                // Builds the same dynamic-module ErrorInfo2 as the
                                // DynamicFeatureError branch, but with the fixed text as where,
                                // because this error supplies no screen name.
                                DfRetryError -> ErrorInfo2(
                                    errorContext = ErrorContextFactory.buildErrorContext(
                                        CxErrorCode.DYNAMIC_MODULE_ERROR,
                                        where = "Dynamic Feature error",
                                        why = "Dynamic Feature error"
                                    ),
                                    mdxFailure = Exception("Dynamic Feature error"),
                                    flowError = error2.toFlowErrors(),
                                    details = "Dynamic Feature error"
                                ).toErrorState()
                                // Both timeout models share the tokenization-fail alert. Unlike
                                // the CardTimeOut branch, which passes a fixed FlowErrors
                                // constant, this branch passes the value h4.c returns for the
                                // error model.
                                CardReadTimeoutError, TimeoutError -> TokenizationFailAlert(
                                    getAlertModelErrorUseCase.context,
                                    h4.c(error2.error),
                                ).toAlertState()
                                // The two branches after this one reuse the model's own code as
                                // the error context and fall back to a default text when its
                                // detail is null. For example, a network error with a null detail
                                // yields "Network error", wrapped in a ConnectException.
                                NfcSettingsError -> NfcErrorAlert(getAlertModelErrorUseCase.context).toAlertState()
                                is InternalErrorModel -> ErrorInfo2(
                                    errorContext = error2.error.code,
                                    mdxFailure = Exception(error2.error.code.detail ?: "Internal error"),
                                    flowError = error2.toFlowErrors(),
                                    details = error2.error.code.detail ?: "Internal error"
                                ).toErrorState()
                                is NetworkErrorModel -> ErrorInfo2(
                                    errorContext = error2.error.code,
                                    mdxFailure = ConnectException(error2.error.code.detail ?: "Network error"),
                                    flowError = error2.toFlowErrors(),
                                    details = error2.error.code.detail ?: "Network error"
                                ).toErrorState()
                                // A security issue is shown with the attestation-failure alert and
                                // carries no further data.
                                SecurityIssueError -> AttestationFailAlert(getAlertModelErrorUseCase.context).toAlertState()
                            }

                            is ProcessFailure.TimeOutError ->
                                TimeoutErrorAlert(
                                    getAlertModelErrorUseCase.context,
                                    error2.processName,
                                    error2.timeoutDuration,
                                    null,
                                ).toAlertState()
                        },
                    ),
                )

            is ProcessResult.ViewResult -> listOf(Transition2.ViewTransition)
        }
    }
}
