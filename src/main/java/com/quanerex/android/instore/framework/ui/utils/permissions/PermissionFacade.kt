/*
 * Connects a screen's permission flows to PermissionManager by mapping each ISPermissionKey to a
 * fixed set of Permission values: Bluetooth scan and connect, camera, or fine and coarse location.
 * Status checks run as coroutines in the facade's own scope. They report either to the optional
 * view or to a listener the caller supplies. Forced modals pass straight through, with options
 * naming the project and the caller's context string. Results that arrive through onEvent as a
 * Bundle are reduced to one outcome and sent to the view.
 */
package com.quanerex.android.instore.framework.ui.utils.permissions

import android.os.Bundle
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.e
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class PermissionFacade(
    private val permissionManager: PermissionManager,
    private val view: PermissionScreen? = null
) : e, CoroutineScope, PermissionHandler {

    /**
     * This is a var so the listener overload of checkPermissionsStatus can swap in a new
     * SupervisorJob. Because it is a supervisor, one failed check does not cancel the other checks
     * launched in this scope.
     */
    private var job: Job = SupervisorJob()
    /**
     * This exceptionHandler logs the coroutine failures instead of letting them
     * reach the uncaught exception handler.
     */
    private val exceptionHandler =
            CoroutineExceptionHandler { _, exception -> Log.c(exception) }
    /**
     * This is rebuilt together with job, so new launches attach to the current job. The private
     * setter keeps that reset inside this class.
     */
    override var coroutineContext: CoroutineContext = job + exceptionHandler
        private set

    /**
     * Every request carries the same two options, and only the CONTEXT value changes with the
     * caller.
     */
    private fun buildOptions(contextOption: String) = mapOf(
        OptionType.PROJECT to "instore-android",
        OptionType.CONTEXT to contextOption
    )

    /**
     * The when is used as an expression with no else branch, so it must cover every
     * ISPermissionKey. The Boolean comes straight from permissionManager.a for that key's
     * permissions.
     */
    private suspend fun checkPermission(
        key: ISPermissionKey,
        contextOption: String
    ): Boolean =
        when (key) {
            ISPermissionKey.BLUETOOTH -> {
                buildOptions(contextOption)
                permissionManager.a(
                    arrayOf<Permission>(
                        Permission.BluetoothScan,
                        Permission.BluetoothConnect
                    )
                )
            }
            ISPermissionKey.CAMERA -> {
                buildOptions(contextOption)
                permissionManager.a(
                    arrayOf<Permission>(Permission.Camera)
                )
            }
            ISPermissionKey.LOCATION -> {
                buildOptions(contextOption)
                permissionManager.a(
                    arrayOf<Permission>(Permission.AccessFineLocation, Permission.AccessCoarseLocation)
                )
            }
        }

    override fun checkPermissionsStatus(
        flowPermissionKey: ISPermissionKey,
        contextOption: String
    ) {
        // With a null view the check still runs, but its result is thrown away.
        launch {
            val permissionStatus = checkPermission(flowPermissionKey, contextOption)
            view?.setPermissionsEnabled(permissionStatus)
        }
    }

    override fun checkPermissionsStatus(
        flowPermissionKey: ISPermissionKey,
        contextOption: String,
        permissionStatusCallback: PermissionResultListener
    ) {
        // After the listener gets its result, every child of the current job is cancelled,
        // including checks still pending from either overload, and then a fresh SupervisorJob
        // replaces it. The running coroutine cancels itself as well, but it has no later
        // suspension point, so the reset still completes.
        launch {
                val permissionStatus = checkPermission(flowPermissionKey, contextOption)
                permissionStatusCallback.onPermissionResult(permissionStatus)
                // Cancel the remaining work and start over with a fresh job.
                job.children.forEach { it.cancel() }
                job = SupervisorJob()
                coroutineContext = job + exceptionHandler
        }
    }

    /**
     * This runs directly on the calling thread, unlike the status checks, and does not depend on
     * the coroutine job.
     */
    override fun showForcedModal(
        flowPermissionKey: ISPermissionKey,
        contextOption: String,
        forcedModal: ForcedModal
    ) {
        when (flowPermissionKey) {
            ISPermissionKey.BLUETOOTH -> permissionManager.f(
                forcedModal,
                buildOptions(contextOption),
                Permission.BluetoothScan,
                Permission.BluetoothConnect
            )
            ISPermissionKey.CAMERA -> permissionManager.f(
                forcedModal,
                buildOptions(contextOption),
                Permission.Camera
            )
            ISPermissionKey.LOCATION -> permissionManager.f(
                forcedModal,
                buildOptions(contextOption),
                Permission.AccessFineLocation,
                Permission.AccessCoarseLocation
            )
        }
    }

    override fun engineClass(): Class<*> = com.quanerex.android.data_dispatcher.core.base.b::class.java

    /**
     * The result of PermissionManager.b's a is read as key-to-Boolean entries. If every entry is
     * true the view gets showRationale, and any false entry leads to onPermissionDenied instead.
     * An empty result counts as all true, because all on an empty collection returns true. Both
     * calls are skipped when view is null.
     */
    override fun onEvent(bundle: Bundle) {
        with(PermissionManager.b) {
            val permissionResults = a(bundle)
            if (permissionResults.all { it.value }) {
                view?.showRationale()
            } else {
                view?.onPermissionDenied()
            }
        }
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

}
