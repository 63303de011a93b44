/*
 * Posts an offline decline in the background. Each call launches a coroutine on the IO dispatcher
 * and asks the exception generator about the flow state's card tag, fallback flag and amount. If
 * an exception comes back, its message goes to crash tracking; otherwise the error and flow state
 * go to the repository. The call returns at once and gives the caller no result.
 */
package com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions

import com.quanerex.android.commons.crashtracking.CrashTracker
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.OfflineDeclineError
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.PostDeclineUseCase
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.PostOfflineDeclineUseCase
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.ExceptionGeneratorUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class OfflineDeclineActionsImpl(
    private val postOfflineDeclineUseCase: PostDeclineUseCase,
): OfflineDeclineActions {

    /**
     * Created at the first post and kept for this object's lifetime; nothing here cancels it.
     */
    private val scope by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    override fun postOfflineDecline(error: OfflineDeclineError, flowState: FlowStateBase) {
        scope.launch {
            // Precondition: the injected use case must be a PostOfflineDeclineUseCase whose
            // generator is an ExceptionGeneratorUseCase, or these casts throw inside the
            // coroutine.
            val useCase = postOfflineDeclineUseCase as PostOfflineDeclineUseCase
            val exceptionGenerator = useCase.exceptionGenerator as ExceptionGeneratorUseCase
            // An invalid card state is only reported to crash tracking instead of being posted
            val exception = exceptionGenerator.exceptionUseCase.generateException(
                flowState.card?.tag?.name,
                flowState.card?.isFallbackIndicator,
                flowState.amount,
            )
            if (exception != null) {
                exception.message?.let { CrashTracker.logMessage(it) }
            } else {
                useCase.repository.postOfflineDecline(error, flowState)
            }
        }
    }
}
