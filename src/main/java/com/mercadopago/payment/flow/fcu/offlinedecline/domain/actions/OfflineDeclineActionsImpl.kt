/*
 * Posts an offline decline in the background: each call launches a coroutine on the IO dispatcher,
 * checks the card tag name, fallback indicator and amount from the flow state, and then either
 * logs the failure or sends the reason and state to the repository. One lazily built scope is
 * shared by all calls, and the call returns to its caller at once.
 */
package com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions

import com.quanerex.android.commons.crashtracking.CrashTracker
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.PostOfflineDeclineUseCase
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.PostOfflineDeclineUseCaseImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.DefaultOfflineDeclineAttributesValidator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.OfflineDeclineExceptionGenerator2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class OfflineDeclineActionsImpl(
    private val postOfflineDeclineUseCase: PostOfflineDeclineUseCase,
): OfflineDeclineActions {

    private val scope by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    override fun launchPostOfflineDecline(errorMessage: DeclineReason, legacyParams: FlowStateBase) {
        scope.launch {
            // These casts need the concrete use case, generator and validator types; a mismatch
            // throws ClassCastException inside the coroutine, not at the caller.
            val useCase = postOfflineDeclineUseCase as PostOfflineDeclineUseCaseImpl
            val exceptionGenerator = useCase.exceptionGenerator as OfflineDeclineExceptionGenerator2
            // An invalid card state is only reported to crash tracking instead of being posted
            val exception = (exceptionGenerator.useCase as DefaultOfflineDeclineAttributesValidator).validate(
                legacyParams.card?.tag?.name,
                legacyParams.card?.isFallbackIndicator,
                legacyParams.amount,
            )
            // A null result means the checks passed; an exception whose message is null is dropped
            // without being logged or posted.
            if (exception != null) {
                exception.message?.let { CrashTracker.logMessage(it) }
            } else {
                useCase.repository.postOfflineDecline(errorMessage, legacyParams)
            }
        }
    }
}
