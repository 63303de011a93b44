/*
 * Resolves a short URL for display: fetch checks login, calls the API and publishes the outcome on
 * result, while ExceptionHandler publishes ErrorState2 for any thrown failure.
 */
package com.mercadopago.wallet.shorturl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.wallet.shorturl.api.ShortUrlApi
import com.mercadopago.wallet.shorturl.dto.TidyUrl
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ShortUrlViewModel(
    private val service: ShortUrlApi
) : ViewModel() {
    /**
     * Internal so ExceptionHandler can emit; starts as LoadingState, and StateFlow skips an emit
     * equal to the current value.
     */
    internal val _result = MutableStateFlow<ShortUrlState>(ShortUrlState.LoadingState)
    var taskIsFinished: Boolean = true

    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler(this)

    val result: StateFlow<ShortUrlState> get() = _result

    fun fetch(url: String) {
        taskIsFinished = false
        viewModelScope.launch(exceptionHandler) {
            if(!AuthenticationFacade.isUserLogged()){
                _result.emit(ShortUrlState.UnauthorizedState)
                return@launch
            }

            // A throw here skips the success emit and reaches exceptionHandler.
            val result: TidyUrl = service.fetchTidyUrl(url)
            _result.emit(ShortUrlState.SuccessState(result))
        }
    }
}
