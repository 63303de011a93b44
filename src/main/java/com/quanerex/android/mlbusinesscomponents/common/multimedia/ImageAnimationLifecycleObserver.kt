/*
 * Forwards the ON_START and ON_STOP events of the observed lifecycle to the container's onStart
 * and onStop.
 */
package com.quanerex.android.mlbusinesscomponents.common.multimedia

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.quanerex.android.mlbusinesscomponents.common.LifecycleView

class ImageAnimationLifecycleObserver : LifecycleObserver {

    /**
     * When this is null, both events do nothing; a non-null value that is not a LifecycleView
     * throws ClassCastException when an event arrives.
     */
    var container: ViewGroup? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        container?.let { (it as LifecycleView).onStart() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        container?.let { (it as LifecycleView).onStop() }
    }
}
