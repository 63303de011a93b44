/*
 * Loads the remote redirect on the IO dispatcher and publishes progress and outcome through
 * remoteRedirect. A Loading value is posted first, then the repository result. On success, when
 * the response's saveState flag is set, its deeplink and expiration delay are saved through the
 * repository before the result is posted.
 */
package com.quanerex.android.user_blocker.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.user_blocker.data.BlockerResult
import com.quanerex.android.user_blocker.data.repositories.UserBlockerRepositoryImpl
import com.quanerex.android.user_blocker.dtos.responses.RedirectResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedirectViewModel(
    private val repository: UserBlockerRepositoryImpl,
) : BaseViewModel() {

    private val _remoteRedirect = MutableLiveData<BlockerResult>()
    val remoteRedirect: LiveData<BlockerResult>
        get() = _remoteRedirect

    /**
     * Fetches the remote redirect configuration and persists the deeplink
     * locally if the server requires it.
     */
    fun loadRemoteRedirect() {
        viewModelScope.launch(Dispatchers.IO) {
            _remoteRedirect.postValue(BlockerResult.Loading())
            val result = repository.fetchRemoteRedirect(null)
            if (result is BlockerResult.Success) {
                val data = result.data as RedirectResponse
                if (data.saveState) {
                    repository.saveRemoteDeeplink(
                        expirationInSeconds = data.expirationDelay,
                        deeplink = data.deeplink
                    )
                }
            }
            // Failures, and successes that are not saved, are posted unchanged; postValue is used
            // because this coroutine runs off the main thread.
            _remoteRedirect.postValue(result)
        }
    }

    override fun onCleared() {
        super.onCleared()
        repository.reset()
    }
}
