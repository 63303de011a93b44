/*
 * Checks a permission, reports the result through the caller's callback, then cancels the facade's
 * running child work and replaces its job and pending result.
 */
package com.quanerex.android.instore.framework.ui.utils.permissions

import com.google.android.gms.internal.mlkit_vision_face.P4
import kotlinx.coroutines.SupervisorJob

internal suspend fun PermissionFacade.checkPermissionsStatus(
    flowPermissionKey: ISPermissionKey,
    contextOption: String,
    permissionStatusCallback: PermissionStatusCallback,
) {
    val granted = hasPermission(flowPermissionKey, contextOption)
    permissionStatusCallback.onStatus(granted)

    // Only the children are cancelled here; the old job itself is replaced by the reassignment
    // below.
    job.children.forEach { it.cancel() }

    // Start over with a fresh job after cancelling the running work.
    job = SupervisorJob()
    pendingResult = P4.a(job, dispatcher)
}
