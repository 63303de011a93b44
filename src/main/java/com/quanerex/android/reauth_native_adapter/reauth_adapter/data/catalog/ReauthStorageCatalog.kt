package com.quanerex.android.reauth_native_adapter.reauth_adapter.data.catalog

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.model.ReauthenticationModel

/**
 * Where the reauthentication model is stored: [STORE] is its property, [KEY] the team. Storage
 * matches property ids by identity, so everyone uses these objects.
 */
object ReauthStorageCatalog {
    @JvmField
    val STORE = PropertyId<ReauthenticationModel>("reauth_adapter_model")

    @JvmField
    val KEY = TeamId("reauth_native_adapter")
}
