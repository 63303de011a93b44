/*
 * Checks whether the app holds every permission the Meliphone feature defines, and exposes tags
 * naming its project and context. checkPermissions turns all DefinedPermissions constants into
 * library Permission objects and passes them to PermissionManager.hasPermissions together.
 */
package com.quanerex.android.cx.support.yoshi.meliphone

import android.content.Context
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import java.lang.ref.WeakReference

object MeliphonePermissions {

    /**
     * Returns null when the context has already been collected, so callers must treat null apart
     * from false.
     */
    fun checkPermissions(weakReference: WeakReference<Context>) : Boolean? {
        return weakReference.get()?.let { context ->
            PermissionManager(context).hasPermissions(
                *toPermissions(DefinedPermissions.values())
            )
        }
    }

    /**
     * The fold starts from an empty array and appends one Permission per constant in enum order;
     * for example, MICROPHONE_PERMISSIONS becomes RecordAudio. With no else branch, the when
     * compiles only while these three cases cover every DefinedPermissions constant.
     */
    private fun toPermissions(allPermissions: Array<out DefinedPermissions>) : Array<Permission> {
        return allPermissions.fold(arrayOf()) { permissions, definedPermissions ->
            val permission = when (definedPermissions) {
                DefinedPermissions.MICROPHONE_PERMISSIONS -> Permission.RecordAudio
                DefinedPermissions.NOTIFICATIONS_PERMISSIONS -> Permission.PostNotifications
                DefinedPermissions.BLUETOOTH_PERMISSIONS -> Permission.BluetoothConnect
            }
            permissions + permission
        }
    }

    /**
     * Fixed project and context tags keyed by OptionType, for callers of the permissions library.
     */
    val optionTags = mapOf(
        OptionType.PROJECT to "support-yoshi-android",
        OptionType.CONTEXT to "support-meliphone"
    )
}
