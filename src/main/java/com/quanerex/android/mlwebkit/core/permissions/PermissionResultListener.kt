/*
 * Receives a permission result event from DataDispatcher and resumes a suspended coroutine with
 * whether all requested permissions were granted. After resuming, it unsubscribes from
 * PERMISSIONS_RESULT so later events do not reach it.
 */
package com.quanerex.android.mlwebkit.core.permissions

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class PermissionResultListener(
    private val continuation: CancellableContinuation<Boolean>,
    private val permissionChecker: PermissionChecker,
) : EventListener2 {

    override fun threadMode() = ThreadMode.CALLER

    override fun engineClass() = BaseEventDispatcher::class.java

    override fun onEvent(data: Bundle) {
        // A permission mapped to null counts as denied, and an empty result map leaves the fold at
        // its starting true; for example {CAMERA=true, MIC=false} folds to false.
        val grantPermissionResults = PermissionManager.parseResults(data)
        // True only when every requested permission was granted
        val permissionsGranted = grantPermissionResults.keys.fold(true) { granted, permission ->
            (grantPermissionResults[permission] ?: false) && granted
        }

        // A CancellableContinuation may be resumed only once, so unsubscribing here keeps a later
        // event from resuming it a second time.
        Result.success(permissionsGranted).also {
            continuation.resumeWith(it)
            DataDispatcher.unsubscribe("PERMISSIONS_RESULT", this)
        }
    }
}
