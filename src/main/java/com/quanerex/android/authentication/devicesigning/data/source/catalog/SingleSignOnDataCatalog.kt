/*
 * Registers one app-scoped string definition for single sign-on data with the local storage
 * catalog, under its own team id. The catalog exposes that team id and a map of definitions keyed
 * by definition key. The team and key constants are internal, so code in the same module can name
 * the same entry.
 */
package com.quanerex.android.authentication.devicesigning.data.source.catalog

import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.Definition
import com.quanerex.android.local.storage.catalog.DefinitionKey
import com.quanerex.android.local.storage.catalog.DefinitionOptions
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.StorageCatalog
import com.quanerex.android.local.storage.catalog.TeamId

import java.util.HashMap

internal class SingleSignOnDataCatalog : StorageCatalog {

    companion object {
        internal val TEAM = TeamId("auth_sso_data")
        internal val SSO_DATA_KEY = DefinitionKey("single_sign_on_data")
        private val SSO_DATA = Definition(
            SSO_DATA_KEY,
            TEAM,
            "Single sign on data",
            5000,
            DefinitionOptions(noBackupIfOutOfScope = true),
            Scope.APP,
            DataType.STRING
        )
    }

    override val teamId: TeamId
        get() = TEAM

    override val definitions: Map<DefinitionKey, Definition>
        get() {
            // A new map is built on every read of the property, and it holds only the SSO_DATA
            // entry under its own key.
            val map = HashMap<DefinitionKey, Definition>()
            map[SSO_DATA.key] = SSO_DATA
            return map
        }
}
