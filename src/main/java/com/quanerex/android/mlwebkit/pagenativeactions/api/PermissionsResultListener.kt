package com.quanerex.android.mlwebkit.pagenativeactions.api

import com.quanerex.android.mlwebkit.utils.events.WebkitEvents
import com.quanerex.android.mlwebkit.utils.events.subscriber.CoreEventSubscriber
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes a waiting permission request with the result map of the first "PERMISSIONS_RESULT"
 * event. The listener reaches itself through listenerRef (a lambda passed to the super
 * constructor can't use this) to unsubscribe once that event has come.
 */
internal class PermissionsResultListener(
    listenerRef: Ref.ObjectRef<PermissionsResultListener>,
    continuation: CancellableContinuation<Map<Permission, Boolean>>
) : CoreEventSubscriber({ bundle ->
    listenerRef.element?.let { WebkitEvents.unsubscribe(PermissionManager.RESULT_TOPIC, it) }
    if (continuation.isActive) {
        continuation.resume(PermissionManager.parsePermissions(bundle))
    }
})
