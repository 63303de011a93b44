/*
 * Exposes challenge loading to the UI through LiveData. performNetworkRequest collects the
 * repository's challenge flow on the given dispatcher, posts a loading state when collection
 * starts, and passes emitted values to a ChallengeFlowCollector that holds this view model.
 * publishChallenge then wraps the stored challengeId in an ActionState, or publishes null when no
 * id is set.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.presentation.challenge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.challenge.ChallengeRepository
import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.challenge.ChallengeRepositoryBase
import com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.challenge.ActionState
import com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.challenge.LoadingState
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.clean.core.liveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MoneyInOnBoardingViewModel(
    private val repository: ChallengeRepositoryBase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : MVVMAbstractViewModelClean() {

    var challengeId : String? = null
    val stateLiveData = liveData<Any>()
    val loadingLiveData = liveData<LoadingState>()
    val errorLiveData = liveData<Any>()
    val challengeLiveData : MutableLiveData<ActionState> = liveData()

    fun performNetworkRequest() {
        // The repository is required to be a ChallengeRepository, because the cast inside the
        // coroutine fails for any other ChallengeRepositoryBase.
        viewModelScope.launch(dispatcher) {
            (repository as ChallengeRepository)
                .challenge()
                // runs on the background dispatcher, so the value is posted
                .onStart { loadingLiveData.postValue(LoadingState(true)) }
                .collect(ChallengeFlowCollector(this@MoneyInOnBoardingViewModel))
        }
    }

    fun publishChallenge() {
        // Setting value directly, unlike the posted loading state, requires calling this on the
        // main thread.
        challengeLiveData.value = challengeId?.let {
            ActionState(it)
        }
    }
}
