package com.quanerex.android.mercadopago_login.login.sso

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

object SsoLoginState {

    private var liveState = MutableLiveData<Any?>()

    @JvmStatic
    fun clearState() {
        liveState.value = null
        // Observers added earlier stay on the old instance; later observeState calls attach to the
        // new one.
        liveState = MutableLiveData()
    }

    @JvmStatic
    fun observeState(lifecycle: LifecycleOwner, observer: Observer<Any?>) {
        liveState.observe(lifecycle, SingleEventObserver(observer))
    }
}
