/*
 * Holds the init-point request state for the app-link screen. code and flow are stored from the
 * link, and getInitPointInformation passes them to InitPointRepository. The callback's result is
 * turned into redirect or error LiveData, and the call is bracketed by Shown and Hidden loading
 * states. The fetch runs on ON_CREATE and again on each retry.
 */
package ui.initpoint

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.quanerex.android.commons.core.request.Request
import com.quanerex.android.commons.util.AbstractViewModel
import com.quanerex.android.commons.util.LiveDataFactory
import com.quanerex.android.commons.util.ProductSpec
import core.service.repository.initpoint.InitPointRepository
import ui.initpoint.InitPointState.InitPointErrorState
import ui.initpoint.InitPointState.InitPointLoadingState
import ui.initpoint.InitPointState.RedirectState

class InitPointViewModel(private val repository: InitPointRepository) : AbstractViewModel() {

    private var code: String? = null
    private var flow: String? = null
    val errorState = LiveDataFactory.createLiveData<InitPointErrorState>(this)
    val loadingState = LiveDataFactory.createLiveData<InitPointLoadingState>(this)
    val redirectState = LiveDataFactory.createLiveData<RedirectState>(this)

    companion object InitPointViewModelCompanion {
        fun createFactory(productSpec: ProductSpec)
            : ViewModelProvider.Factory = InitPointViewModelFactory(productSpec)

        // The factory builds the repository from the product spec and ignores modelClass. Asking
        // it for any other class returns an InitPointViewModel under the wrong type.
        private class InitPointViewModelFactory(private val productSpec: ProductSpec) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>)
                : T {
                val repository = InitPointRepository(productSpec)
                @Suppress("UNCHECKED_CAST")
                return InitPointViewModel(repository) as T
            }
        }
    }

    fun setCode(code: String?) {
        this.code = code
    }

    fun setFlow(flow: String?) {
        this.flow = flow
    }

    /**
     * Fetches on ON_CREATE, so setCode and setFlow must run before that event for the request to
     * carry them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() = getInitPointInformation()

    fun getInitPointInformation() {
        loadingState.a(InitPointLoadingState.InitPointShown)
        // Success yields a RedirectState with the response data, and Failure yields an error
        // state. Any other result produces neither, but Hidden is still posted after every result.
        repository.getInitPoint(code, flow) {
            if (it is Request.Result.Success) {
                redirectState.a(RedirectState(it.data))
            } else if (it is Request.Result.Failure) {
                errorState.a(InitPointErrorState(it.error))
            }
            loadingState.a(InitPointLoadingState.InitPointHidden)
        }
    }

}
