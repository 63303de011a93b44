/*
 * Loads profile data for a GetProfileData event, with a dispatch of cached crowding texts before
 * and after the load. In order: dispatch the cached texts if there are any, load the profile by id
 * and suggestion flag, dispatch an ExceptionStateReducer if the load fails, then dispatch the
 * texts again. The second read of the cache happens after the load, so it can dispatch texts that
 * the first read did not find.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs

import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.ExceptionStateReducer
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DispatchingLambda
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.ProfileResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.ProfileFavoriteUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.ProfileHistoryUseCase

class HandleProfileBloc(
    private val getProfileUseCase: ProfileHistoryUseCase,
    private val getProfileCrowdingTextUseCase: ProfileFavoriteUseCase
) : ProfileBloc {

    override val tag: String = TAG
    override fun shouldHandle(event: ProfileEvent): Boolean {
        return event is ProfileEvent.GetProfileData
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun handleAsync(event: ProfileEvent, emit: DispatchAction) {
        (event as? ProfileEvent.GetProfileData)?.let { eventProfile ->
            emitHistoryTitle(emit)
            when (val result =
                (getProfileUseCase.repository as ProfileResponseRepositoryImpl).loadProfileById(id = eventProfile.id, isSuggested = eventProfile.isSuggested)) {
                is Result2.Success2 -> {}
                is Result2.Failure -> {
                    // The failure result is passed on whole, with the constant argument given as
                    // it stands.
                    emit(ExceptionStateReducer(result, 3))
                }
            }
            emitHistoryTitle(emit)
        }
    }
    /**
     * Reads the repository's crowding text cache at call time. When the cache is empty it returns
     * without dispatching. Otherwise it dispatches the whole text collection together with the
     * entry stored under history_title.
     */
    private suspend fun emitHistoryTitle(
      emit: DispatchAction,
    ) {
        val crowdingTexts =
            (getProfileCrowdingTextUseCase.repository as ProfileResponseRepositoryImpl)
                .crowdingCache.texts
        if (crowdingTexts.isEmpty()) return
        val historyTitle =
            crowdingTexts["history_title"]
        emit(DispatchingLambda(crowdingTexts, historyTitle, 2))
    }

    companion object {
        const val VERSION = 0

        const val TAG = "HandleProfileBloc"
    }
}
