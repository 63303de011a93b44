/*
 * Declares storage definitions for the permissions helper, with one boolean flag per permission.
 * The permissions are found by reflection over Permission's nested objects, and each key uses the
 * lowercased class name. All flags share app scope, priority, default Ttl and unsecure type.
 */
package com.quanerex.permissionshelper.data.permission.storage

import androidx.annotation.Keep
import com.quanerex.android.local.storage.catalog.KvsDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.mobile_permissions.permissions.Permission

class PermissionsHelperStorageCatalog : CatalogItem {

    override val teamId: TeamId = TEAM_ID

    /**
     * This is a getter, so the map is rebuilt on every read.
     */
    override val definitions: Map<PropertyId<*>, KvsDataDefinition<*>>
        get() = ALL_PROPERTIES.associateWith { propertyId ->
            KvsDataDefinition(
                propertyId = propertyId,
                exposedTo = teamId,
                description = "Whether permission ${propertyId.id} was requested",
                priority = 100,
                ttl = Ttl(),
                scope = Scope.APP,
                securityType = SecurityType.Unsecure
            )
        }

    @Keep
    companion object {
        val TEAM_ID: TeamId = TeamId("permissions-helper-android")

        /**
         * All property IDs used to track [hasBeenRequested] state.
         */
        val ALL_PROPERTIES: List<PropertyId<Boolean>> = Permission::class.java.declaredClasses
            .mapNotNull { nestedClass ->
                runCatching {
                    // Only Kotlin objects have a static INSTANCE field. Other nested classes
                    // throw, and runCatching turns that into null, as the cast does for
                    // non-Permission values, so mapNotNull drops them.
                    nestedClass.getDeclaredField("INSTANCE").get(null) as? Permission
                }.getOrNull()
            }
            .map { forPermission(it) }

        fun forPermission(permission: Permission): PropertyId<Boolean> {
            // An object named Camera yields requested_camera, and a class without a simple name
            // fails the !! check.
            val key = permission::class.simpleName!!.lowercase()
            return PropertyId("requested_$key")
        }

        /**
         * Per-permission counter of skips for a given permission.
         */
        fun skipCountKey(permission: Permission): PropertyId<Int> {
            // This uses the same lowercased name with another prefix, so it cannot collide with
            // the requested flag, and it is not in ALL_PROPERTIES.
            val key = permission::class.simpleName!!.lowercase()
            return PropertyId("freq_skipCount_$key")
        }
    }
}
