package com.quanerex.android.data_privacy_helper.libdataprivacy.managers.source

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

/**
 * Local-storage catalog of the data privacy helper: the user's geolocation preferences as fetched
 * by DataPreferencesGeoLocationsManager (the cache its use case reads before the in-memory copy),
 * kept as JSON text. The entry is encrypted (the manager reports InvalidEncryptException from it)
 * and lives for the user session. Storage matches property ids by identity, so readers must use
 * [geolocationsKey] and [dataPrivacyTeam] themselves.
 */
class DataPrivacyCatalog : CatalogItem {

    override val teamId: TeamId
        get() = dataPrivacyTeam

    override val definitions: Map<PropertyId<*>, DefaultDataDefinition>
        get() = mapOf(
            geolocationsKey to DefaultDataDefinition(
                geolocationsKey,
                dataPrivacyTeam,
                "Geolocation preferences of the user and the libraries allowed to use geolocation",
                4000,
                Ttl(userSession = true),
                Scope.APP,
                SecurityType.Standard
            )
        )

    companion object {
        @JvmField
        val geolocationsKey = PropertyId<String>("data_privacy_geolocations")

        @JvmField
        val dataPrivacyTeam = TeamId("data_privacy_helper")
    }
}
