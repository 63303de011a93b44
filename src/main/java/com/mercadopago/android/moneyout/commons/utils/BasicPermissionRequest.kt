/*
 * Wraps the permission library's callback-based request in a suspend call that returns a
 * PermissionResult. requestPermission returns GRANTED at once when the permission is already held.
 * Otherwise it records the rationale flag before asking, then launchPermissionRequest subscribes a
 * one-shot listener to the PERMISSIONS_RESULT event, fires the request and suspends until the
 * listener resumes with GRANTED, DENIED_FOREVER or DENIED. The context must be an Activity,
 * because both rationale checks cast it.
 */
package com.mercadopago.android.moneyout.commons.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@StabilityInferred(parameters = 0)
class BasicPermissionRequest(private val context: Context) {

    private val permissionManager = PermissionManager(context)
    /**
     * Passed unchanged with every request as the option map the permission manager receives.
     */
    private val options: Map<OptionType, String> =
        mapOf(
            OptionType.CONTEXT to "money_out_permissions",
            OptionType.PROJECT to "fury_money-out-android"
        )

    /**
     * permissionName is the manifest permission string used for the rationale check after the user
     * answers.
     */
    suspend fun requestPermission(permission: Permission, permissionName: String): PermissionResult {
        return if (permissionManager.hasPermission(permission)) {
            PermissionResult.GRANTED
        } else {
            // Captured before the dialog appears. A false flag here, together with a false flag
            // after the answer, is what marks the permission as permanently denied.
            val isPermissionFullDeniedBeforeRequest = !ActivityCompat.shouldShowRequestPermissionRationale(
                context as Activity,
                "android.permission.READ_CONTACTS"
            )
            launchPermissionRequest(permission, permissionName, isPermissionFullDeniedBeforeRequest)
        }
    }

    private suspend fun launchPermissionRequest(
        permission: Permission,
        permissionName: String,
        isPermissionFullDeniedBeforeRequest: Boolean
    ): PermissionResult {
        return suspendCancellableCoroutine { continuation ->
            val listener = object : EventListener2 {
                override fun onEvent(data: Bundle) {
                    // Looks up this permission's entry in the parsed result bundle. A missing or
                    // non-Boolean entry counts as not granted.
                    val isPermissionGranted = PermissionManager.parsePermissions(data).get(permission)

                    val getBooleanTypeGranted = isPermissionGranted is Boolean && isPermissionGranted

                    val shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        context as Activity,
                        permissionName
                    )

                    // Example: false before and false after gives DENIED_FOREVER. True before and
                    // false after gives DENIED, because the before value was false.
                    val isPermissionFullDenied = !shouldShowRequestPermissionRationale && isPermissionFullDeniedBeforeRequest

                    if (getBooleanTypeGranted) {
                        continuation.resume(PermissionResult.GRANTED)
                    } else if (isPermissionFullDenied) {
                        continuation.resume(PermissionResult.DENIED_FOREVER)
                    } else {
                        continuation.resume(PermissionResult.DENIED)
                    }
                    // Unsubscribes after resuming so that later PERMISSIONS_RESULT events never
                    // reach a continuation that has already resumed.
                    DataDispatcher.unsubscribe("PERMISSIONS_RESULT", this)
                }

                override fun engineClass(): Class<out com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher> {
                    return BaseEventDispatcher::class.java
                }

                override fun threadMode(): ThreadMode {
                    return ThreadMode.CALLER
                }

            }

            // Subscribes before sending the request so that a result posted during the request
            // call is not missed.
            DataDispatcher.subscribe("PERMISSIONS_RESULT", listener)
            permissionManager.requestPermission(options, permission)
            // If the coroutine is cancelled while it waits, the listener is removed and so never
            // resumes it.
            continuation.invokeOnCancellation {
                DataDispatcher.unsubscribe("PERMISSIONS_RESULT", listener)
            }
        }
    }
}
