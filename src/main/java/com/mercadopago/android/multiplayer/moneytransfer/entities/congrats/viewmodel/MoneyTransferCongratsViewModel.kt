/*
 * Merges several event sources into one observable stream, so a screen can watch a single
 * MediatorLiveData and receive whatever event any public source last carried.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.congrats.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.utils.ConsumableEvent

class MoneyTransferCongratsViewModel : BaseViewModel() {

    /**
     * Public and mutable so callers can post events directly; each posted value reaches observers
     * through mediatorLiveData, not through these fields.
     */
    val sourceLiveData2 = MutableLiveData<ConsumableEvent<*>>()
    val sourceLiveData3 = MutableLiveData<ConsumableEvent<*>>()
    val sourceLiveData4 = MutableLiveData<ConsumableEvent<*>>()
    val sourceLiveData5 = MutableLiveData<ConsumableEvent<*>>()
    val sourceLiveData6 = MutableLiveData<ConsumableEvent<*>>()
    val sourceLiveData7 = MutableLiveData<ConsumableEvent<*>>()
    /**
     * Every source is forwarded unchanged, so the mediator holds the most recent event from
     * whichever source emitted last; as a MediatorLiveData it only listens to its sources while it
     * has active observers.
     */
    val mediatorLiveData = MediatorLiveData<ConsumableEvent<*>>().apply {
        val sourceLiveData1 = MutableLiveData<ConsumableEvent<*>>()
        addSource(sourceLiveData1) { value = it }
        addSource(sourceLiveData2) { value = it }
        addSource(sourceLiveData3) { value = it }
        addSource(sourceLiveData4) { value = it }
        addSource(sourceLiveData5) { value = it }
        addSource(sourceLiveData6) { value = it }
        addSource(sourceLiveData7) { value = it }
    }

    companion object
}
