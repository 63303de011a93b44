/*
 * Builds analytics payloads for permission flows and sends one tracking event per permission
 * result. trackPermissionsResult calls buildTrackingData once per entry. It then joins the base
 * path, a SpecificPath segment and an accept or deny segment into the event path. The enums hold
 * the path and value fragments these calls combine.
 */
package com.quanerex.android.mobile_permissions.permissions.utils

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.models.OptionsBundle

object MelidataTrackerHelper {
    /**
     * A missing bundle or missing bundle fields become empty strings. The transaction id is sent
     * as text, so 42 becomes "42". The flow key is added only when flow is non-null, and
     * permissions are listed by their class simple names.
     */
    fun buildTrackingData(
        permissions: Array<out Permission>,
        flow: Flow?,
        bundle: OptionsBundle?,
        transactionId: Long,
    ): Map<String, Any> = mutableMapOf<String, Any>(
        "permissions" to permissions.map { it::class.java.simpleName }.toTypedArray()
    ).apply {
        put("screen", bundle?.context ?: "")
        put("project", bundle?.project ?: "")
        put("transaction_id", transactionId.toString())
        flow?.let { put("flow", it.flow) }
    }

    fun trackPermissionsResult(
        specificPath: SpecificPath,
        permissionsResult: Map<Permission, Boolean>,
        flow: Flow?,
        bundle: OptionsBundle?,
        transactionId: Long,
    ) {
        // Each entry gets its own event with a one-element permissions array. For example,
        // SETTINGS with a false result sends /permissions/mobile/settings/deny. An empty map sends
        // nothing.
        permissionsResult.entries.forEach { (permission, result) ->
            val data = buildTrackingData(
                permissions = arrayOf(permission),
                flow = flow,
                bundle = bundle,
                transactionId = transactionId
            )
            val action = if (result) ActionPermissionResult.ACCEPT else ActionPermissionResult.DENY
            val builder = MeliDataTracker.trackEvent(
                "${BASE_PATH}${specificPath.path}${action.action}"
            )
            builder.withData(data)
            builder.send()
        }
    }

    private const val BASE_PATH = "/permissions/mobile"

    enum class SpecificPath(internal val path: String) {
        NATIVE(path = "/modal_native"),
        MODAL_EXPLANATORY(path = "/modal_explanatory"),
        MODAL_SETTINGS(path = "/modal_settings"),
        SETTINGS(path = "/settings")
    }

    enum class ActionModal(override val action: String) : TrackingAction {
        GO(action = "/go"),
        ABORT(action = "/abort")
    }

    enum class ActionPermissionResult(override val action: String) : TrackingAction {
        ACCEPT(action = "/accept"),
        DENY(action = "/deny")
    }

    enum class Flow(internal val flow: String) {
        MODAL_EXPLANATORY("modal_explanatory")
    }
}
