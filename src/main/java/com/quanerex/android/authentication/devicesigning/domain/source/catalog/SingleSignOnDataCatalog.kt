/*
 * Declares one secure, app-scoped storage entry under the auth_sso_data team that holds a
 * SingleSignOnData value, so the local storage layer can find it by its property id. The companion
 * object owns the key and the definition, and the definitions getter exposes them as a map keyed
 * by property id.
 */
package com.quanerex.android.authentication.devicesigning.domain.source.catalog

import com.quanerex.android.authentication.devicesigning.domain.model.SingleSignOnData
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

class SingleSignOnDataCatalog : CatalogItem {

    companion object {
        internal val TEAM = TeamId("auth_sso_data")
        internal val SSO_DATA_KEY = PropertyId<SingleSignOnData>("single_sign_on_data")

        private val SSO_DATA = DataDefinition(
            SSO_DATA_KEY,
            TEAM,
            "Single sign on data",
            size = 5000,
            ttl = Ttl(),
            scope = Scope.APP,
            securityType = SecurityType.Secure
        )
    }

    override val teamId: TeamId = TEAM

    override val definitions: Map<PropertyId<*>, DataDefinition<*>>
        get() {
            // Each read builds a new map with a single entry. The entry is keyed by the
            // definition's own property, so the key and the definition always agree.
            val map = hashMapOf<PropertyId<*>, DataDefinition<*>>()
            return map.apply {
                SSO_DATA.let { put(it.property, it) }
            }
        }
}
