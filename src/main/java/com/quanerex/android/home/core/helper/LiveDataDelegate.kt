package com.quanerex.android.home.core.helper

import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KProperty

/**
 * This class is used to delegate the live data usage in a
 * view model.
 */
class LiveDataDelegate<T>(private val liveData: MutableLiveData<T>) {
    /**
     * Every read returns the same MutableLiveData instance given to the constructor.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): MutableLiveData<T> {
        return liveData
    }
}
