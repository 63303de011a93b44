/*
 * Fetches a card tokenization, optionally runs a chain of actions stored in TteSessionStore
 * against it, and publishes the outcome on the shared flow of a CommonMpocProcessImpl.
 * startProcess launches the fetch on the dispatcher and registers the job in processState.jobs.
 * onTokenization either finishes at once or hands off to runActions, which feeds each action's
 * output into the next. A success is cached in pendingResult, so a later startProcess republishes
 * it instead of fetching again. stop only clears running, which runActions checks after each
 * action.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process

import android.content.Context
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData2
import com.mercadopago.android.isp.point.mpoc.tte.TteStringIds
import com.mercadopago.android.isp.point.mpoc.tte.domain.TteSettingsUseCase
import com.mercadopago.android.isp.point.mpoc.tte.domain.TteStateUseCase
import com.mercadopago.android.isp.point.mpoc.tte.model.TteAction
import com.mercadopago.android.isp.point.mpoc.tte.model.TteParam
import com.mercadopago.android.isp.point.mpoc.tte.model.TteTokenization
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions.TttErrorException
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions.failure.TteFailure
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions.failure.TteFailureCongratsException
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.TteSessionStore
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.analytics.PreferencesStateAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessCompletion
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessFailure
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessResult
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class PosTokenizationMpocProcess(
    private val analytics: PreferencesStateAnalytics,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val context: Context,
    private val getTokenizationUseCase: TteSettingsUseCase,
    private val clearTokenizationUseCase: TteStateUseCase,
    timeoutEvent: MutableSharedFlow<ProcessResult> = MutableSharedFlow(),
) : ProcessController {

    /**
     * Set true when the launched job starts and false by stop. runActions returns silently when it
     * is false, so a stopped loop emits nothing more. stop does not cancel the job itself.
     */
    private var running = false
    /**
     * Set only in publishAndClear. Once non-null, every startProcess re-emits it and returns
     * before analytics or a new fetch.
     */
    private var pendingResult: ProcessResult.SuccessResult? = null
    private val processState = CommonMpocProcessImpl(
        analytics = analytics,
        coroutineScope = coroutineScope,
        dispatcher = dispatcher,
        timeoutEvent = timeoutEvent
    )

    override val sharedFlow: SharedFlow<ProcessResult>
        get() = processState.sharedFlow

    private fun emit(result: ProcessResult) = processState.emit(result)

    override suspend fun startProcess(hasOfflinePayments: Boolean) {
        // Se já existe um resultado de sucesso da tokenização, emita-o novamente e limpe a tokenização
        pendingResult?.let { result ->
            publishAndClear(result)
            return
        }

        // Analytics is sent before the job launches, so it is recorded even when the fetch later
        // fails.
        analytics.setFlow("postokenization")
        analytics.addData(EventData2().apply {
            put("sdk", "tte")
        })
        analytics.send()

        processState.jobs.add(
            coroutineScope.launch(dispatcher) {
                running = true
                // A fetch failure reaches handleError with no tokenization, so its result carries
                // an empty token and bin.
                getTokenizationUseCase()
                    .onSuccess { onTokenization(it) }
                    .onFailure { handleError(it, null) }
            }
        )
    }

    private suspend fun onTokenization(tokenization: TteTokenization) {
        val actions = TteSessionStore.actions

        // With null actions, success uses the default title and an empty subtitle. An empty list
        // gives the same result through runActions, because lastResult stays null.
        if (actions != null) {
            runActions(actions, tokenization)
        } else {
            val success = buildSuccessResult(tokenization, null)
            publishAndClear(success)
        }
    }

    private suspend fun runAction(
        action: TteAction,
        data: List<TteParam>
    ): Result<List<TteParam>> {
        // The action's name is emitted before it executes. The creator receives the accumulated
        // data followed by the action's own params.
        emit(ProcessResult.ActionResult(action.name))
        return ActionExecutor.execute(
            ActionClient(context, false),
            action.actionCreator(data + action.params)
        )
    }

    private suspend fun runActions(actions: List<TteAction>, tokenization: TteTokenization) {
        // The list starts as token_id and bin and grows with each successful action's output. For
        // example, the second action sees token_id, bin, the first action's output, then its own
        // params.
        val inputData = mutableListOf(
            TteParam("token_id", tokenization.token),
            TteParam("bin", tokenization.bin)
        )
        var lastResult: Result<List<TteParam>>? = null
        for (action in actions) {
            // Each action gets its own timeout, started before it runs and cancelled right after.
            // Clearing job leaves the holder empty for the next startTimeout.
            processState.startTimeout(ProcessType.POST_TOKENIZATION, null)
            val result = runAction(action, inputData)
            lastResult = result
            // Cancela o timeout pendente da ação
            val timeoutHolder = processState.timeoutHolder
            timeoutHolder.job?.let { if (it.isActive) it.cancel() }
            timeoutHolder.job = null
            // This is checked after the timeout is cancelled. A stop during an action still
            // cancels that action's timeout but skips both error and success emission.
            if (!running) return
            if (result.isSuccess) {
                result.getOrNull()?.let { inputData.addAll(it) }
            } else {
                handleError(result.exceptionOrNull(), tokenization)
                return
            }
        }
        // Only the last action's output feeds the title and message. For example, if action A
        // returns success_title and action B does not, the default title is used.
        val payload = lastResult?.getOrNull() ?: emptyList<TteParam>()
        val success = buildSuccessResult(tokenization, payload)
        publishAndClear(success)
    }

    override fun stop() {
        running = false
    }

    /**
     * The result is emitted, then cached, then the tokenization is cleared. Republishing from
     * pendingResult runs clearTokenizationUseCase again.
     */
    private suspend fun publishAndClear(result: ProcessResult.SuccessResult) {
        emit(result)
        pendingResult = result
        clearTokenizationUseCase()
    }

    private fun buildSuccessResult(
        tokenization: TteTokenization,
        resultData: List<TteParam>?
    ) = tokenization.run {
        // The first param with a matching name wins. The title falls back to a string resource and
        // the subtitle to empty.
        val title = resultData?.firstOrNull { it.name == "success_title" }?.value
            ?: context.getString(TteStringIds.tte_tokenization_add_card_success)
        val subtitle = resultData?.firstOrNull { it.name == "success_message" }?.value ?: ""
        ProcessResult.SuccessResult(
            ProcessCompletion.FinishResult(token, bin, title, subtitle)
        )
    }

    /**
     * Every error is tracked and sent first, then mapped. TttErrorException becomes an
     * ErrorResult. TteFailureCongratsException becomes a FailedResult titled from its error.
     * Anything else, including null, becomes a FailedResult with a TteFailure built from the
     * message and a null title.
     */
    private fun handleError(exception: Throwable?, tokenization: TteTokenization?) {
        analytics.trackError(
            exception.toString(),
            "Integrator_Error",
            exception?.message ?: ""
        )
        analytics.send()
        when (exception) {
            is TttErrorException -> {
                val errorResult = ProcessResult.ErrorResult(
                    failure = ProcessFailure.ActionError(
                        exception.error,
                        tokenization?.token ?: "",
                        tokenization?.bin ?: ""
                    )
                )
                emit(errorResult)
            }

            is TteFailureCongratsException -> {
                emit(
                    ProcessResult.FailedResult(
                        token = tokenization?.token ?: "",
                        bin = tokenization?.bin ?: "",
                        error = exception.error,
                        errorTitle = exception.error.title
                    )
                )
            }

            else -> {
                emit(
                    ProcessResult.FailedResult(
                        token = tokenization?.token ?: "",
                        bin = tokenization?.bin ?: "",
                        error = TteFailure(
                            "", exception?.message ?: ""
                        ),
                        errorTitle = null
                    )
                )
            }
        }
    }
}
