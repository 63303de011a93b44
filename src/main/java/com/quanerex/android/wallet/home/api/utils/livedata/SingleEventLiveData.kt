package com.quanerex.android.wallet.home.api.utils.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleEventLiveData : MutableLiveData<Boolean>() {

    /**
     * setValue must run on the main thread.
     */
    fun signal() {
        super.setValue(true)
    }

    // Delivers each true value once, resetting the value to false before notifying
    override fun observe(owner: LifecycleOwner, observer: Observer<in Boolean>) {
        super.observe(owner) {
            if (it == true) {
                // Resetting first means a re-attached observer sees false and does not replay the
                // event.
                super.setValue(false)
                observer.onChanged(it)
            }
        }
    }

}
