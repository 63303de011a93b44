/*
 * Handles only GetHistoryData events by asking the profile repository to load history for the
 * event's id. It dispatches nothing through the emit callback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.ProfileResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.ProfileDataUseCase

class HandleHistoryBloc(
    private val getHistoryUseCase: ProfileDataUseCase
) : ProfileBloc {

    override val tag: String = TAG
    override fun shouldHandle(event: ProfileEvent): Boolean {
        return event is ProfileEvent.GetHistoryData
    }

    /**
     * A safe cast turns any other event into null, so nothing runs for it. The use case's
     * repository is cast to the concrete implementation because loadHistoryById is called on that
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun handleAsync(event: ProfileEvent, emit: DispatchAction) {
        (event as? ProfileEvent.GetHistoryData)?.let {
            (getHistoryUseCase.repository as ProfileResponseRepositoryImpl).loadHistoryById(id = it.id)
        }
    }
    companion object {
        const val TAG = "HandleHistoryBloc"
    }
}
