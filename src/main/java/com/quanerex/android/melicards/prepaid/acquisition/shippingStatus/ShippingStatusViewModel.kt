/*
 * Loads the delivery screen content from the repository and exposes it as a series of
 * ShippingStatusState values through read-only LiveData. The work is subscribed on the io
 * scheduler and observed on the ui scheduler, so state is set from the ui scheduler's thread. Each
 * subscription is handed to addDisposable, which is the base class's hook for the subscription.
 */
package com.quanerex.android.melicards.prepaid.acquisition.shippingStatus

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.quanerex.android.melicards.prepaid.acquisition.challenge.model.ShippingStatus
import com.quanerex.android.melicards.prepaid.core.MVVMAbstractViewModel
import com.quanerex.android.melicards.prepaid.core.scheduler.SchedulerProvider
import com.quanerex.android.melicards.prepaid.utils.ErrorUtils
import io.reactivex.disposables.Disposable

class ShippingStatusViewModel(private val schedulers: SchedulerProvider,
                              private val repository: ShippingStatusRepository) : MVVMAbstractViewModel() {

    /**
     * The private mutable holder is written only in this class. The public state property exposes
     * it as read-only LiveData.
     */
    private val mutableState = MutableLiveData<ShippingStatusState>()

    val state: LiveData<ShippingStatusState>
        get() = mutableState

    /**
     * The first load starts as soon as the ViewModel is constructed, so the activity does not have
     * to request it.
     */
    init {
        loadShippingStatus()
    }

    fun loadShippingStatus() {
        // Subscribing emits Loading(true). A success is passed to renderShippingStatus. A failure
        // is turned into an Error state that carries the code extracted by
        // ErrorUtils.getErrorCode.
        val disposable: Disposable = repository.retrieveScreen()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe { mutableState.value = ShippingStatusState.Loading(true) }
                .subscribe(
                        { renderShippingStatus(it) },
                        { mutableState.value = ShippingStatusState.Error(ErrorUtils.getErrorCode(it)) }
                )

        addDisposable(disposable)
    }

    fun renderShippingStatus(shippingStatus: ShippingStatus) {
        // Each setValue is dispatched to active observers at once and in order: hide loading, then
        // header, body and footer. An observer that is not active at that moment gets only the
        // last value, the footer.
        mutableState.value = ShippingStatusState.Loading(false)
        mutableState.value = ShippingStatusState.ContentHeader(shippingStatus.title)
        mutableState.value = ShippingStatusState.ContentBody(shippingStatus.phoneInfo)
        mutableState.value = ShippingStatusState.ContentFooter(shippingStatus.titleAndLink)
    }
}
