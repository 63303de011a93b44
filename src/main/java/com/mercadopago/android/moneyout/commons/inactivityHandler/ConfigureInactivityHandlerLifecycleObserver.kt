/*
 * Binds an InactivityHandler to one activity's lifecycle: create hands over the activity, each
 * resume restarts the countdown, and destroy resets the handler and unregisters this observer.
 * Start, pause and stop only call the defaults.
 */
package com.mercadopago.android.moneyout.commons.inactivityHandler

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

class ConfigureInactivityHandlerLifecycleObserver(
    private val handler: InactivityHandler,
    private val activity: AppCompatActivity,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        handler.setActivity(activity)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        with(owner) {
            // Because lifecycleScope belongs to the owner, the countdown coroutine is cancelled
            // when that owner is destroyed.
            handler.startTimer(lifecycleScope)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        handler.reset()
        activity.lifecycle.removeObserver(this)
    }
}
