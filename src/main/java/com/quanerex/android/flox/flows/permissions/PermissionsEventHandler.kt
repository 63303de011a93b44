/*
 * Receives permission events from the dispatcher and parses each bundle with PermissionManager
 * into a Boolean per permission. It hands that map to permissionsCallback. The bundle is parsed
 * even when no callback is set, and the result is then dropped.
 */
package com.quanerex.android.flox.flows.permissions

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

class PermissionsEventHandler : EventListener2 {

    var permissionsCallback: ((Map<Permission, Boolean>) -> Unit)? = null

    override fun threadMode() = ThreadMode.CALLER

    override fun onEvent(bundle: Bundle) {
        val map = PermissionManager.parsePermissions(bundle)
        permissionsCallback?.invoke(map)
    }

    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }
}
