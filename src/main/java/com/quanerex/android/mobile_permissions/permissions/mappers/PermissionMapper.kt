/*
 * Converts between the public API types and the internal permission types. A PermissionConfig
 * becomes an options map keyed by OptionType. Permission2 and Permission map one-to-one in both
 * directions through exhaustive when expressions. A result map is rekeyed to Permission2 with its
 * order kept, which PermissionApiResultMapper relies on before republishing results.
 */
package com.quanerex.android.mobile_permissions.permissions.mappers

import com.quanerex.android.mobile_permissions.api.model.PermissionConfig
import com.quanerex.android.mobile_permissions.api.sealed.Permission2
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import java.util.LinkedHashMap

/**
 * A null config yields an empty map. PROJECT and CONTEXT are always put when a config exists, even
 * if their values are null, while ORIENTATION is added only when an orientation is set.
 */
internal fun PermissionConfig?.toOptionsMap(): Map<OptionType, Any?> {
    return this?.let {
        mutableMapOf<OptionType, Any?>().apply {
            put(OptionType.PROJECT, it.project)
            put(OptionType.CONTEXT, it.context)
            // The enum constant's name is stored lowercased, so a name such as LANDSCAPE is stored
            // as landscape.
            it.orientation?.name?.lowercase()?.let { orientation ->
                put(OptionType.ORIENTATION, orientation)
            }
        }
    } ?: emptyMap()
}

/**
 * With no else branch, adding a Permission2 case breaks compilation here until it is mapped. This
 * function must stay the inverse of toApiPermission.
 */
internal fun Permission2.toPermission() = when (this) {
    Permission2.Camera -> Permission.Camera
    Permission2.BluetoothScan -> Permission.BluetoothScan
    Permission2.BluetoothAdvertise -> Permission.BluetoothAdvertise
    Permission2.BluetoothConnect -> Permission.BluetoothConnect
    Permission2.PostNotifications -> Permission.PostNotifications
    Permission2.WriteExternalStorage -> Permission.WriteExternalStorage
    Permission2.ReadContacts -> Permission.ReadContacts
    Permission2.ReadPhoneState -> Permission.ReadPhoneState
    Permission2.AccessFineLocation -> Permission.AccessFineLocation
    Permission2.AccessCoarseLocation -> Permission.AccessCoarseLocation
    Permission2.ReadMediaVideo -> Permission.ReadMediaVideo
    Permission2.ReadMediaImages -> Permission.ReadMediaImages
    Permission2.ReadMediaAudio -> Permission.ReadMediaAudio
    Permission2.RecordAudio -> Permission.RecordAudio
    Permission2.GetAccounts -> Permission.GetAccounts
}

/**
 * Mirrors toPermission case for case, so converting a value one way and back returns the same
 * permission.
 */
internal fun Permission.toApiPermission() = when (this) {
    Permission.Camera -> Permission2.Camera
    Permission.BluetoothScan -> Permission2.BluetoothScan
    Permission.BluetoothAdvertise -> Permission2.BluetoothAdvertise
    Permission.BluetoothConnect -> Permission2.BluetoothConnect
    Permission.PostNotifications -> Permission2.PostNotifications
    Permission.WriteExternalStorage -> Permission2.WriteExternalStorage
    Permission.ReadContacts -> Permission2.ReadContacts
    Permission.ReadPhoneState -> Permission2.ReadPhoneState
    Permission.AccessFineLocation -> Permission2.AccessFineLocation
    Permission.AccessCoarseLocation -> Permission2.AccessCoarseLocation
    Permission.ReadMediaVideo -> Permission2.ReadMediaVideo
    Permission.ReadMediaImages -> Permission2.ReadMediaImages
    Permission.ReadMediaAudio -> Permission2.ReadMediaAudio
    Permission.RecordAudio -> Permission2.RecordAudio
    Permission.GetAccounts -> Permission2.GetAccounts
}

/**
 * The map is presized to the source size and filled in iteration order, so a source of Camera=true
 * then RecordAudio=false yields the same two entries, in that order, with Permission2 keys.
 */
internal fun Map<Permission, Boolean>.toApiPermissionsMap(): LinkedHashMap<Permission2, Boolean> = LinkedHashMap<Permission2, Boolean>(size).apply {
    this@toApiPermissionsMap.forEach {
        this[it.key.toApiPermission()] = it.value
    }
}
