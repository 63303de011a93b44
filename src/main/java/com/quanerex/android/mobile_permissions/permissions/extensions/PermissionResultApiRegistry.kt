/*
 * Receives API-level permission results from DataDispatcher and forwards them to a callback. It
 * must be added as an observer on a lifecycle: it subscribes to PERMISSION_API_RESULTS in onStart
 * and unsubscribes in onDestroy. The events come from PermissionApiResultMapper, which republishes
 * internal results with Permission2 keys under that channel. Each event's bundle is read according
 * to the running API level, and a map that is always non-null is passed to caller.
 */
package com.quanerex.android.mobile_permissions.permissions.extensions

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.mobile_permissions.api.sealed.Permission2
import com.quanerex.android.mobile_permissions.api.util.ExtrasReader
import java.io.Serializable

/**
 * caller receives one result map, keyed by Permission2, for each event delivered while the
 * listener is subscribed.
 */
internal class PermissionResultApiRegistry(private val caller: (Map<Permission2, Boolean>) -> Unit) : EventListener, DefaultLifecycleObserver {
    override fun threadMode() = ThreadMode.CALLER

    override fun engineClass(): Class<BaseEventDispatcher> = BaseEventDispatcher::class.java

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onCreate(owner)
        DataDispatcher.subscribe("PERMISSION_API_RESULTS", this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        DataDispatcher.unsubscribe("PERMISSION_API_RESULTS", this)
    }

    override fun onEvent(bundle: Bundle) {
        // From API 33 (TIRAMISU) the bundle is read through ExtrasReader, and older releases use
        // the untyped getSerializable.
        val permissions: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ExtrasReader.getPermissions(bundle)
        } else {
            bundle.getSerializable("PERMISSIONS")
        }

        // If the PERMISSIONS entry is missing, the callback gets an empty map instead of null. The
        // cast to the map type is unchecked.
        caller(permissions as Map<Permission2, Boolean>? ?: emptyMap())
    }
}
