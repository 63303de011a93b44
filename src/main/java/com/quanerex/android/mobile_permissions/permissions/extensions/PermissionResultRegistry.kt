/*
 * Lifecycle-bound listener for internal permission results. It subscribes to PERMISSIONS_RESULT in
 * onCreate and unsubscribes in onDestroy. It decodes each event's bundle with
 * PermissionManager.parsePermissions and hands the resulting map, keyed by Permission, to the
 * caller callback. The other lifecycle overrides only delegate to super.
 */
package com.quanerex.android.mobile_permissions.permissions.extensions

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

internal class PermissionResultRegistry(private val caller: (Map<Permission, Boolean>) -> Unit) :
    EventListener, DefaultLifecycleObserver {
    override fun threadMode() = ThreadMode.CALLER

    override fun engineClass(): Class<BaseEventDispatcher> = BaseEventDispatcher::class.java

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Subscribing in onCreate pairs with the unsubscribe in onDestroy, so events are received
        // for the owner's whole lifetime, including while it is stopped.
        DataDispatcher.subscribe("PERMISSIONS_RESULT", this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        DataDispatcher.unsubscribe("PERMISSIONS_RESULT", this)
    }

    override fun onEvent(bundle: Bundle) {
        // Decoding is left to PermissionManager, so this listener and PermissionApiResultMapper
        // read the same bundle format.
        caller(PermissionManager.parsePermissions(bundle))
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }
}
