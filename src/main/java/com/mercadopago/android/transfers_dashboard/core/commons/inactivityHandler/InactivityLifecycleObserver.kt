/*
 * Drives an InactivityHandler from an activity's lifecycle. It binds the handler on create and
 * hands it the lifecycle scope on every resume. On destroy it resets the handler and unregisters
 * itself.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.inactivityHandler

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

class InactivityLifecycleObserver (private val handler: InactivityHandler, private val activity: AppCompatActivity) : DefaultLifecycleObserver{

    override fun onCreate(owner: LifecycleOwner) {
        handler.attach(activity = activity)
    }

    override fun onResume(owner: LifecycleOwner) {
        handler.setScope(owner.lifecycleScope)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        handler.reset()
        activity.lifecycle.removeObserver(this)
    }
}
