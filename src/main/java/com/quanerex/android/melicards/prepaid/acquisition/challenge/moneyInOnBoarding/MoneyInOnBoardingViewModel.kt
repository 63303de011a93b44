/*
 * Holds the onboarding screen's state. It fetches the screen when constructed and again on retry,
 * and publishes loading, content or error states on the UI scheduler. It also keeps the home
 * deeplink from the loaded screen for later close and back navigation.
 */
package com.quanerex.android.melicards.prepaid.acquisition.challenge.moneyInOnBoarding

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.quanerex.android.melicards.prepaid.core.MVVMAbstractViewModel
import com.quanerex.android.melicards.prepaid.core.scheduler.SchedulerProvider
import com.quanerex.android.melicards.prepaid.utils.ErrorUtils

internal class MoneyInOnBoardingViewModel(
    private val schedulers: SchedulerProvider,
    private val repository: MoneyInOnBoardingRepository
) : MVVMAbstractViewModel() {

    private val stateLiveData = MutableLiveData<MoneyInOnBoardingState>()

    private var deeplink: String? = null

    init {
        loadScreen()
    }

    fun getState(): LiveData<MoneyInOnBoardingState> = stateLiveData

    fun setDeeplink(deeplink: String?) {
        this.deeplink = deeplink
    }

    fun getDeeplink() = deeplink

    fun loadScreen() {
        val disposable = repository.retrieveScreen()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .doOnSubscribe { stateLiveData.value = MoneyInOnBoardingState.Loading(true) }
            .doAfterTerminate { stateLiveData.value = MoneyInOnBoardingState.Loading(false) }
            .subscribe({ boarding ->
                setDeeplink(boarding.getHomeDeepLink())
                stateLiveData.value = MoneyInOnBoardingState.Boarding(boarding)
            }, {
                stateLiveData.value = MoneyInOnBoardingState.Error(ErrorUtils.getErrorCode(it))
            })
        addDisposable(disposable)
    }

    fun emitDeeplinkState() {
        // With no deeplink loaded yet, this publishes null rather than a Deeplink state.
        stateLiveData.value = deeplink?.let { MoneyInOnBoardingState.Deeplink(it) }
    }
}
