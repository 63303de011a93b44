package com.quanerex.android.mlwebkit.pagenativeactions.api

import android.content.Context
import com.quanerex.android.mlwebkit.pagenativeactions.actions.permissions.model.ActionPermissions
import com.quanerex.android.mlwebkit.pagenativeactions.utils.OptionsBuilder
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mobile_permissions.permissions.models.ExplanatoryModal
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal

/**
 * Starts the permission requests of PermissionsNativeApi through the permissions library. The
 * outcome is not returned here: the requester publishes it on the "PERMISSIONS_RESULT" topic.
 */
internal class PermissionsNativeManager(context: Context) {

    internal val manager: PermissionManager = PermissionManager.getInstance(context)

    /**
     * Whether the permission is already held (no request is made).
     */
    fun hasPermission(permission: Permission): Boolean = manager.hasPermission(permission)

    /**
     * Asks for one permission, with the forced modal (shown after a denial) when one is given.
     */
    fun requestPermissions(
        permission: Permission,
        forcedModal: ForcedModal?,
        options: Map<OptionType, String>
    ) {
        request(arrayOf(permission), forcedModal, null, options)
    }

    /**
     * Asks for every platform permission behind the given action permissions at once. message is
     * sent as the request's context.
     */
    fun requestPermissions(
        permissions: List<ActionPermissions>,
        forcedModal: ForcedModal?,
        explanatoryModal: ExplanatoryModal?,
        message: String?
    ) {
        val platformPermissions = permissions.flatMap { it.permissions }.distinct().toTypedArray()
        request(platformPermissions, forcedModal, explanatoryModal, OptionsBuilder.buildOptions(message.orEmpty()))
    }

    // The library shows an explanatory modal only together with a forced one.
    private fun request(
        permissions: Array<Permission>,
        forcedModal: ForcedModal?,
        explanatoryModal: ExplanatoryModal?,
        options: Map<OptionType, String>
    ) {
        when {
            forcedModal != null && explanatoryModal != null ->
                manager.requestWithModals(explanatoryModal, forcedModal, options, *permissions)
            forcedModal != null -> manager.requestWithForcedModal(forcedModal, options, *permissions)
            else -> manager.request(options, *permissions)
        }
    }
}
