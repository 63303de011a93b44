/*
 * Starts SingleSecretKeyActivity and receives the key it publishes. Construction subscribes to
 * "auth_secret_key", so the manager must exist before the activity's result arrives. onEvent
 * passes the key to AuthenticationManager's enrollment and then unsubscribes, so a manager takes
 * at most one key.
 */
package com.quanerex.android.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher

class SingleSecretKeyManager(private val applicationContext: Context) : EventListener2 {

    init {
        DataDispatcher.subscribe("auth_secret_key", this)
    }

    private fun getIntent(): Intent {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context, not from an activity.
        return Intent(applicationContext, SingleSecretKeyActivity::class.java).setPackage(
            applicationContext.packageName
        ).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }

    fun askForSecretKey() {
        applicationContext.startActivity(
            getIntent()
        )
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun onEvent(bundle: Bundle) {
        // A bundle without the key is ignored and the subscription stays active.
        bundle.getByteArray("auth_secret_bundle_key")?.let {
            AuthenticationManager.getInstance().onSingleSignOnEnrollment(it)
            DataDispatcher.unsubscribe("auth_secret_key", this)
        }
    }

    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }
}
