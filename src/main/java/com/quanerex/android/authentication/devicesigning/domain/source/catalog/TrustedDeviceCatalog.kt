/*
 * Declares a secure, app-scoped storage entry under the auth_trusted_device team that holds a map
 * from String to Long. It is built the same way as the single sign-on catalog and differs only in
 * its value type and in passing userSession = false to Ttl.
 */
package com.quanerex.android.authentication.devicesigning.domain.source.catalog

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

class TrustedDeviceCatalog : CatalogItem {
    companion object {
        internal val TEAM = TeamId("auth_trusted_device")
        /**
         * The type parameter fixes the stored value as HashMap<String, Long>, and the definition
         * built from this key carries that same value type.
         */
        internal val TRUSTED_DEVICE_KEY = PropertyId<HashMap<String, Long>>("trusted_device_map")

        /**
         * clearOnLogout is false, so this map stays stored across logouts.
         */
        // Kept across logouts: the user session does not clear it.
        private val TRUSTED_DEVICE = DataDefinition(
            TRUSTED_DEVICE_KEY,
            TEAM,
            "Users map for trusted device",
            size = 5000,
            ttl = Ttl(userSession = false),
            scope = Scope.APP,
            securityType = SecurityType.Secure
        )
    }

    override val teamId: TeamId = TEAM

    override val definitions: Map<PropertyId<*>, DataDefinition<*>>
        get() {
            // Each access builds a new map with one entry, keyed by the definition's own property.
            val map = hashMapOf<PropertyId<*>, DataDefinition<*>>()
            return map.apply {
                TRUSTED_DEVICE.let { put(it.property, it) }
            }
        }
}
