package com.quanerex.android.data_dispatcher.core

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher

/**
 * A subscriber of [DataDispatcher] topics: it receives the bundles published on them, on the
 * thread that [threadMode] asks for (the publishing thread unless it says otherwise), through an
 * engine of the class that [engineClass] names (an [EventDispatcher] with a public no-argument
 * constructor; [BaseEventDispatcher] unless it says otherwise).
 */
fun interface EventListener2 {
    fun onEvent(bundle: Bundle)

    fun threadMode(): ThreadMode = ThreadMode.CALLER

    fun engineClass(): Class<*> = BaseEventDispatcher::class.java
}
