/*
 * Loads the key types response through KeyTypesApiClient on an IO coroutine and publishes Loading,
 * Loaded or Error through LiveData on the main thread. A response is reused while the same user's
 * cache entry is unexpired, and an atomic flag lets only one request run at a time. Callers
 * observe keyTypeStatus and, once it is Loaded, read keyTypes or look up an option by type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanerex.android.authentication.AuthenticationInstance
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.UserTimestampedValue
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class KeyTypesViewModel(
    private val keyTypesApi: KeyTypesApiClient = KeyTypesApiClient(),
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    private val transferSessionRepository: TransferSessionRepository = TransferSessionRepository(),
) : ViewModel() {
    sealed class KeyTypeStatus {
        object Loading : KeyTypeStatus()
        object Loaded : KeyTypeStatus()

        data class Error(val exception: Exception) : KeyTypeStatus()
    }

    /**
     * Null until the first fetch returns, so keyTypes and getTransferMethodByType return null
     * before then.
     */
    private var responseCache: UserTimestampedValue<ApiResponse<KeyTypesResponse>>? = null
    private val _keyTypeStatus = MutableLiveData<KeyTypeStatus>()
    var keyTypeStatus: LiveData<KeyTypeStatus> = _keyTypeStatus
    val keyTypes: ApiResponse<KeyTypesResponse>?
        get() = responseCache?.value
    private val fetchingTransferMethods = AtomicBoolean(false)

    fun fetchTransferMethods(transferFlow: String? = null): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val cache = responseCache
            var cachedResponse: ApiResponse<KeyTypesResponse>? = null
            if (cache != null) {
                // A failure to read the user id gives null, and the cache is then reused only if
                // its stored user id is also null.
                val userId = try {
                    AuthenticationInstance.userId
                } catch (e: Exception) {
                    null
                }
                // The cached response is only reused for the same user while it has not expired
                if (cache.userId == userId && System.currentTimeMillis() - cache.timestamp < cache.ttl) {
                    cachedResponse = cache.value
                }
            }
            if (cachedResponse != null) {
                setKeyTypeStatus(KeyTypeStatus.Loaded)
                return@launch
            }
            // Another request is already in flight
            if (!fetchingTransferMethods.compareAndSet(false, true)) {
                setKeyTypeStatus(KeyTypeStatus.Loading)
                return@launch
            }
            try {
                setKeyTypeStatus(KeyTypeStatus.Loading)
                // Only this exact dashboard path uses fetchKeyTypes. A null flow or any other flow
                // uses the hub endpoint.
                val response = if (transferFlow == "/transfers/unified/dashboard") {
                    keyTypesApi.fetchKeyTypes()
                } else {
                    keyTypesApi.fetchHubKeyTypes()
                }
                responseCache = UserTimestampedValue(response, 300000L)
                setKeyTypeStatus(KeyTypeStatus.Loaded)
            } catch (e: Exception) {
                // A failed call leaves any earlier cached response in place.
                setKeyTypeStatus(KeyTypeStatus.Error(e))
            } finally {
                // The flag is cleared in finally, so a thrown call cannot leave every later fetch
                // stuck on Loading.
                fetchingTransferMethods.set(false)
            }
        }
    }

    fun getTransferMethodByType(type: String): KeyTypesResponse.Method.Option? {
        return keyTypes?.model?.getTransferMethodByType(type)
    }

    /**
     * Clears the bank account and account info stored on TransferSessionRepository's companion,
     * which is state shared beyond this view model.
     */
    fun resetSavedAccount() {
        synchronized(transferSessionRepository) {
            TransferSessionRepository.bankAccount = null
            TransferSessionRepository.accountInfo = null
        }
    }

    fun saveTransferMethod(transferMethod: String) {
        transferSessionRepository.setTransferMethodId(transferMethod)
    }

    /**
     * Switches to Main because LiveData.value may only be set on the main thread, while fetches
     * run on IO.
     */
    private suspend fun setKeyTypeStatus(status: KeyTypeStatus) {
        withContext(Dispatchers.Main) {
            _keyTypeStatus.value = status
        }
    }
}
