/*
 * Answers a SaveCrowdInTexts event by emitting a CrowdingTexts built from the texts currently held
 * in CrowdingRepositoryImpl.cache; other events produce nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases.CrowdingUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.CrowdingTexts

/**
 * Emits the cached crowding texts.
 *
 * @property getAllCrowdingTextUseCase Use case for managing crowding texts.
 */
class HandleSaveCrowdInTextsBloc(
    private val getAllCrowdingTextUseCase: CrowdingUseCase
) : BlocEventHandler {
    override fun getTag(): String = TAG

    override suspend fun handle(
        event: BaseEvent,
        sendEvent: suspend (Any) -> Unit
    ) {
        if (event is BaseEvent.SaveCrowdInTexts) {
            // The cache is read through the class name rather than through an instance, so it is
            // shared state, and the emitted value is whatever it holds when this event runs.
            val crowedingTexts = CrowdingRepositoryImpl.cache

            sendEvent(
                CrowdingTexts(
                    crowedingTexts
                )
            )
        }
    }

    override fun canHandle(event: BaseEvent): Boolean = event is BaseEvent.SaveCrowdInTexts

    companion object {
        private const val TAG = "HandleSaveCrowdInTextsBloc"
    }

}
