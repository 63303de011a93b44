/*
 * Backs the create-PIN screen. When the lifecycle it observes reaches ON_CREATE, it asks
 * CreatePinRepository for the screen content, and sendPin hands the entered PIN, wrapped in
 * CardPin, to the same repository. Each outcome is split by Result type across four separate
 * LiveData fields, so a view observes loading, content, success and error independently. PIN
 * checks go straight to PinValidation and do not touch the repository.
 */
package ui.createpin

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.MutableLiveData

import com.quanerex.android.commons.core.network.Response.Result
import com.quanerex.android.commons.util.AbstractViewModel
import com.quanerex.android.commons.util.ProductSpec
import com.quanerex.android.commons.util.createLiveData

import core.domain.createpin.CardPin
import core.domain.createpin.PinValidation
import core.service.repository.createpin.CreatePinRepository

class ActivationCreatePinViewModel(private val repository: CreatePinRepository) : AbstractViewModel() {

    val screenState: MutableLiveData<CreatePinState.LoadingState> = createLiveData()

    val createPinText: MutableLiveData<CreatePinState.ContentState> = createLiveData()

    val sendPinResult: MutableLiveData<CreatePinState.SuccessState> = createLiveData()

    val errorEvent: MutableLiveData<CreatePinState.ErrorState> = createLiveData()

    /**
     * Runs when an observed lifecycle reaches ON_CREATE, so the first content request needs no
     * explicit call from the view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        getInformationForScreen()
    }

    fun getInformationForScreen() {
        // Shown is passed before the request, and Hidden after either result inside the callback,
        // so the loading indicator ends on success and failure alike.
        screenState.a(CreatePinState.LoadingState.Shown)
        repository.getInformationForScreen {
            when (it) {
                is Result.Success -> createPinText.a(CreatePinState.ContentState(it.data))
                is Result.Failure -> errorEvent.a(CreatePinState.ErrorState.RetryableNetworkError(it.error))
            }
            screenState.a(CreatePinState.LoadingState.Hidden)
        }
    }

    /**
     * No loading state is passed here, and the pin string goes to the repository without a
     * validity check.
     */
    fun sendPin(pin: String) {
        repository.sendPin(CardPin(pin)) {
            when (it) {
                is Result.Success -> sendPinResult.a(CreatePinState.SuccessState(it.data))
                is Result.Failure -> errorEvent.a(CreatePinState.ErrorState.RetryableError(it.error))
            }
        }
    }

    fun isPinValid(pin: String) = PinValidation.isValid(pin)

    fun isPinWeak(pin: String) = PinValidation.isWeak(pin)

    companion object {
        fun createFactory(productSpec: ProductSpec): ViewModelProvider.Factory = ProductSpecFactory(productSpec)

        private class ProductSpecFactory(
                private val productSpec: ProductSpec
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored and this ViewModel is always built, so the unchecked cast
                // only holds when the factory is asked for ActivationCreatePinViewModel.
                return ActivationCreatePinViewModel(
                        CreatePinRepository(productSpec)
                ) as T
            }
        }
    }
}
