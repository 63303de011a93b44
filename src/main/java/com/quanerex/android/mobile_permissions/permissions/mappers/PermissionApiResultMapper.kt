/*
 * Relays the internal result channel to the API one. On a PERMISSIONS_RESULT event it decodes the
 * bundle, rekeys the map to Permission2 and publishes it under PERMISSION_API_RESULTS, where
 * PermissionResultApiRegistry receives it.
 */
package com.quanerex.android.mobile_permissions.permissions.mappers

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

internal class PermissionApiResultMapper : EventListener {
    override fun engineClass(): Class<BaseEventDispatcher> = BaseEventDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        // Unsubscribing before anything else makes this a one-shot listener: only the first result
        // it receives is relayed.
        DataDispatcher.unsubscribe("PERMISSIONS_RESULT", this)
        val permissions = PermissionManager.parsePermissions(bundle)
        val permissionsApi = permissions.toApiPermissionsMap()
        val args = Bundle().apply {
            // The map is a LinkedHashMap, which is Serializable, so it goes into the bundle
            // directly under the key the API registry reads.
            putSerializable("PERMISSIONS", permissionsApi)
        }
        DataDispatcher.publish("PERMISSION_API_RESULTS", args)
    }

    override fun threadMode() = ThreadMode.CALLER
}
