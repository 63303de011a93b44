/*
 * Fetches the animation for a screen through the WaitingQuery use case and publishes the outcome
 * on two LiveData streams. onReceiveAnimation launches in viewModelScope. A non-null result emits
 * the screen and animation as a pair on lottie, while a null result, or any exception caught by
 * LottieErrorHandler, emits on lottieError.
 */
package com.quanerex.android.instore.vending.core.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.instore.domain.usecase.waiting.WaitingQuery
import com.quanerex.android.instore.dtos.Screen
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ISVendingViewModel(private val callApiWithoutWrapperUseCase: WaitingQuery
): ISBaseViewModel() {

    private val _lottie: MutableLiveData<Pair<Screen, String?>> = MutableLiveData()
    val lottie: LiveData<Pair<Screen, String?>> = _lottie

    private val _lottieError = MutableLiveData<Any>()
    val lottieError: LiveData<Any> = _lottieError

    internal fun showLottieAnimation(screen: Screen, lottie: String?) {
        _lottie.value = screen to lottie
    }

    internal fun showLottieAnimationError() {
        // Setting null still notifies active observers, so the emission itself is the error
        // signal.
        _lottieError.value = null
    }

    fun onReceiveAnimation(screen: Screen) {
        val handler = LottieErrorHandler(this@ISVendingViewModel)
        viewModelScope.launch(handler) {
            val result = callApiWithoutWrapperUseCase(screen.lottieAnimation)
            // showLottieAnimation returns Unit, so the run branch runs only when the result itself
            // is null.
            result?.let {
                showLottieAnimation(screen, it)
            }?: run {
                showLottieAnimationError()
            }
        }
    }

    /**
     * Installed in the launch context so that an exception from the use case becomes an error
     * emission instead of reaching the default handler.
     */
    class LottieErrorHandler(private val viewModel: ISVendingViewModel) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.showLottieAnimationError()
        }
    }
}
