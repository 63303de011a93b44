/*
 * Ties a permission result callback to a lifecycle: when the owner is created, onGranted is
 * registered with the activity's result registry under a fixed key.
 */
package com.quanerex.android.in_app_report.core.presentation.fragments

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.j
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class PermissionLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val onGranted: (granted: Boolean) -> Unit,
) : DefaultLifecycleObserver {
    private lateinit var launcher: ActivityResultLauncher<*>

    override fun onCreate(owner: LifecycleOwner) {
        // This register overload throws once the owner is STARTED, so the call must happen in
        // onCreate.
        launcher = registry.register(
            "in_app_report_permissions",
            owner,
            j(),
            onGranted)
    }
}
