package com.mercadopago.android.cashin.commons.components.utils

import androidx.lifecycle.MutableLiveData

/**
 * One-off events of a view model (validation results, navigation) that a screen observes.
 * [send] may be called from any thread.
 */
class EventChannel : MutableLiveData<Any>() {

    fun send(event: Any) = postValue(event)
}
