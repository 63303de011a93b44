/*
 * Declares the reauth adapter's one stored property to local storage, using the team and property
 * objects of ReauthStorageCatalog. The catalog's teamId and definitions give that property its
 * model type, size limit, lifetime, scope and security.
 */
package com.quanerex.android.reauth_native_adapter.reauth_adapter.data.catalog

import com.quanerex.android.local.storage.catalog.DataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.StorageDefinition
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.model.ReauthenticationModel

/**
 * Local-storage catalog of the reauth adapter: the one reauthentication model, kept encrypted
 * for the user's session.
 */
class ReauthAdapterCatalog : CatalogItem {

    /**
     * Set once per catalog instance; it must be the same object that readers and writers of the
     * model use.
     */
    override val teamId: TeamId = ReauthStorageCatalog.KEY

    /**
     * Keyed by the property it describes, so the key and the definition's property stay one
     * object.
     */
    override val definitions: Map<PropertyId<*>, StorageDefinition> = mapOf(
        ReauthStorageCatalog.STORE to DataDefinition<ReauthenticationModel>(
            property = ReauthStorageCatalog.STORE,
            team = ReauthStorageCatalog.KEY,
            description = "Last reauthentication token, id and operation",
            size = MAX_SIZE_IN_BYTES,
            ttl = Ttl(userSession = true),
            scope = Scope.APP,
            securityType = SecurityType.Secure
        )
    )

    private companion object {
        // The size limit passed to the definition.
        const val MAX_SIZE_IN_BYTES = 4000
    }
}
