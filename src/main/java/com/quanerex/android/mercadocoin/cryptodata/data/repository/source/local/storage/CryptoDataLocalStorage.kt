/*
 * Declares the catalog entry for locally stored CryptoData: one property id under one team id,
 * paired with a single storage definition.
 */
package com.quanerex.android.mercadocoin.cryptodata.data.repository.source.local.storage

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.mercadocoin.cryptodata.data.model.CryptoData

internal class CryptoDataLocalStorage : CatalogItem {

    /**
     * Holds a user-session Ttl and app scope, and is built from the companion's ids so that it
     * matches the key that definitions exposes.
     */
    private val definition = DefaultDataDefinition(
        propertyId,
        teamId,
        "CryptoData Model",
        1000,
        Ttl(userSession = true),
        Scope.APP,
        SecurityType.Standard
    )

    override val definitions: Map<PropertyId<*>, DefaultDataDefinition>
        get() = mapOf(propertyId to definition)

    override val teamId: TeamId
        get() = CryptoDataLocalStorage.teamId

    companion object {
        val teamId = TeamId("navigation-menu-android")
        /**
         * The worker receiver passes this id and teamId to StorageProvider.getTransaction to open
         * the CryptoData store.
         */
        val propertyId = PropertyId<CryptoData>("crypto_data")
    }

}
