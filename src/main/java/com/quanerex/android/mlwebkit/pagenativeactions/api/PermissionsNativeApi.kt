/*
 * Bridges web permission requests to a native permissions manager and turns the answers into
 * results a page can read. Each request subscribes a listener to the "PERMISSIONS_RESULT" event,
 * then starts the native request, and suspends until a map of Permission to granted flag arrives.
 * The single-permission path reduces that map to one Boolean. The list path translates requested
 * names through ActionPermissions.mappedNames, marks unknown names as invalid and resolves a
 * status for each known name with the adapter. The manager and adapter are created lazily and
 * shared by all requests made through one instance.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.api

import android.content.Context
import androidx.fragment.app.Fragment
import com.quanerex.android.mlwebkit.pagenativeactions.actions.permissions.model.ActionPermissions
import com.quanerex.android.mlwebkit.utils.permissions.model.PermissionStatus
import com.quanerex.android.mlwebkit.pagenativeactions.utils.PermissionsAdapter
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mobile_permissions.permissions.models.ExplanatoryModal
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

class PermissionsNativeApi(
    fragment: Fragment?,
    context: Context
) {

    /**
     * Built on first use, so constructing this class does not create the manager, and later calls
     * reuse the same instance bound to the given context.
     */
    internal val managerLazy = lazy { PermissionsNativeManager(context) }
    internal val adapterLazy = lazy { PermissionsAdapter() }

    companion object {
        // Suspends until the "PERMISSIONS_RESULT" event delivers the outcome of the request started by [block]
        private suspend fun awaitEvent(block: () -> Unit): Map<Permission, Boolean> =
            suspendCancellableCoroutine { continuation ->
                val listenerRef = Ref.ObjectRef<PermissionsResultListener>()
                // A Kotlin object cannot be passed to its own constructor, so the ref is created
                // empty and filled once the listener exists.
                val listener = PermissionsResultListener(listenerRef, continuation)
                // the listener is handed a reference to itself
                listenerRef.element = listener
                // listen for the result before the request is started
                WebkitEvents.subscribe("PERMISSIONS_RESULT", listener)
                block()
            }
    }

    internal suspend fun requestPermission(
        permission: Permission,
        forcedModal: ForcedModal?,
        options: Map<OptionType, String>
    ): Boolean {
        val result = awaitEvent {
            managerLazy.value.requestPermissions(
                permission,
                forcedModal,
                options
            )
        }
        // True only when every entry in the result is granted; an empty result map also gives
        // true, since all holds over no entries.
        return result.all { it.value }
    }

    suspend fun permissionsRequest(
        permissions: List<String>,
        forcedModal: ForcedModal?,
        message: String?,
        explanatoryModal: ExplanatoryModal?
    ): Map<String, String> {
        if (permissions.isEmpty()) {
            return emptyMap()
        }

        // 1. Construct the list of ActionPermissions eligible for the native request
        val permissionsToRequest = permissions.mapNotNull { ActionPermissions.mappedNames[it] }

        // Skip the native request if all permissions are invalid
        if (permissionsToRequest.isEmpty()) {
            // Each requested name maps to the INVALID status string, and duplicate names collapse
            // to a single key.
            return permissions.associateWith { PermissionStatus.INVALID.toString() }
        }

        // 2. Request for the list of valid permissions
        val requestResult = awaitEvent {
           managerLazy.value.requestPermissions(permissionsToRequest, forcedModal, explanatoryModal, message)
        }

        // 3. Parse the request result, including invalid permissions, keyed by the requested names
        val rawPermissions = permissions.map { it to ActionPermissions.mappedNames[it] }.toMap()
        // Keeps the names that ActionPermissions.mappedNames knows; a name requested twice appears
        // once, because the map is keyed by name.
        val validPermissions = rawPermissions.filterValues { it != null }
        val invalidPermissions = rawPermissions.filterValues { it == null }

        val mappedInvalidPermissions = invalidPermissions.mapValues {
            PermissionStatus.INVALID.toString()
        }

        val mappedValidPermissions = validPermissions.mapValues {
            // Keeps only the Permission entries of the result that belong to this
            // ActionPermissions; for example, a mapped entry covering two permissions receives
            // just those two granted flags.
            val status = requestResult.filterKeys { permission -> it.value?.permissions?.contains(permission) ?: false }
            // The value is non-null here because validPermissions kept only non-null mappings.
            adapterLazy.value.resolveStatus(it.value!!, status).toString()
        }

        // The two maps have disjoint keys, so the sum holds one status per distinct requested
        // name.
        return mappedValidPermissions + mappedInvalidPermissions
    }
}
