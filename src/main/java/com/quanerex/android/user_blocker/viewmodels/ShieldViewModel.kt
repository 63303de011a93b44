package com.quanerex.android.user_blocker.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.user_blocker.data.BlockerResult
import com.quanerex.android.user_blocker.data.repositories.UserBlockerRepositoryImpl
import com.quanerex.android.user_blocker.utils.NavigationState2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches the shield from the repository and exposes it as LiveData.
 */
class ShieldViewModel(
    private val repository: UserBlockerRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel() {

    private val _loadShield = MutableLiveData<BlockerResult>()
    val loadShield: LiveData<BlockerResult>
        get() = _loadShield

    /**
     * Snapshots the navigation state, then fetches the shield from the repository.
     * Posts Loading and then the result to [loadShield].
     *
     * @param flowId Id of the flow whose shield is fetched, or null.
     */
    fun loadShield(flowId: String?) {
        viewModelScope.launch(ioDispatcher) {
            // The navigation state is snapshotted on ioDispatcher before the fetch; its
            // errorMessage becomes the next id for fetchShield.
            val nav = NavigationState2.getInstance().currentState
            val nextId = nav.errorMessage

            // postValue keeps only the latest pending value, so Loading may be replaced by the
            // result before any observer sees it.
            _loadShield.postValue(BlockerResult.Loading())
            _loadShield.postValue(repository.fetchShield(flowId, nextId))
        }
    }

    override fun onCleared() {
        super.onCleared()
        repository.reset()
    }
}
