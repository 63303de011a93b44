/*
 * Declares the five values the QR flow keeps in local storage under one team id, pairing each
 * PropertyId key with a DefaultDataDefinition. Each definition holds the team id, a description, a
 * size limit, a Ttl, a scope and a security type. The definitions getter exposes them as a map
 * keyed by the same PropertyId instances that callers use to read and write.
 */
package com.quanerex.android.instore.framework.ui.utils.teamcatalog

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import java.io.Serializable

/**
 * Local-storage catalog for the QR team. Every property is capped at 4000 bytes, uses APP scope
 * and the same Ttl.
 */
class QrTeamCatalog : CatalogItem {

    companion object {
        /**
         * Every definition below is tied to this team id through teamId.
         */
        val QR_TEAM_ID = TeamId("com.quanerex.android.instore.qr")

        /**
         * All five keys are typed as Serializable, so any stored value must implement it.
         */
        val PAYER_INFO_PROPERTY_ID = PropertyId<Serializable>("QR_PAYER_INFO_PROPERTY_ID")
        val PUBLIC_KEY_PROPERTY_ID = PropertyId<Serializable>("QR_PUBLIC_KEY_PROPERTY_ID")
        val PRIVATE_KEY_PROPERTY_ID = PropertyId<Serializable>("QR_PRIVATE_KEY_PROPERTY_ID")
        val NEXT_STARTUP_REQUEST_PROPERTY_ID = PropertyId<Serializable>("QR_NEXT_STARTUP_REQUEST_PROPERTY_ID")
        val ID_PAYMENT_METHOD_SELECTED_PROPERTY_ID = PropertyId<Serializable>(
            "QR_ID_PAYMENT_METHOD_SELECTED_PROPERTY_ID"
        )
    }

    /**
     * This must stay above the definitions, because property initializers run in order and each
     * definition reads teamId.
     */
    override val teamId: TeamId = QR_TEAM_ID

    private val payerInfoDefinition = DefaultDataDefinition(
        PAYER_INFO_PROPERTY_ID,
        teamId,
        "QR payer info saved in local storage",
        4000,
        Ttl(),
        Scope.APP,
        SecurityType.Standard
    )

    private val publicKeyDefinition = DefaultDataDefinition(
        PUBLIC_KEY_PROPERTY_ID,
        teamId,
        "Public key generated to QR",
        4000,
        Ttl(),
        Scope.APP,
        SecurityType.Unsecured
    )

    /**
     * The private key and the payer info use SecurityType.Standard, while the other three entries
     * use SecurityType.Unsecured.
     */
    private val privateKeyDefinition = DefaultDataDefinition(
        PRIVATE_KEY_PROPERTY_ID,
        teamId,
        "Private key generated to QR",
        4000,
        Ttl(),
        Scope.APP,
        SecurityType.Standard
    )

    private val nextStartupDefinition = DefaultDataDefinition(
        NEXT_STARTUP_REQUEST_PROPERTY_ID,
        teamId,
        "The next time to refresh data",
        4000,
        Ttl(),
        Scope.APP,
        SecurityType.Unsecured
    )

    private val paymentMethodDefinition = DefaultDataDefinition(
        ID_PAYMENT_METHOD_SELECTED_PROPERTY_ID,
        teamId,
        "Id payment method selected",
        4000,
        Ttl(),
        Scope.APP,
        SecurityType.Unsecured
    )

    /**
     * Each read builds a new map. A new property needs both its key and its definition added here,
     * or it is left out of the catalog.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition>
        get() = mapOf(
            PAYER_INFO_PROPERTY_ID to payerInfoDefinition,
            PUBLIC_KEY_PROPERTY_ID to publicKeyDefinition,
            PRIVATE_KEY_PROPERTY_ID to privateKeyDefinition,
            NEXT_STARTUP_REQUEST_PROPERTY_ID to nextStartupDefinition,
            ID_PAYMENT_METHOD_SELECTED_PROPERTY_ID to paymentMethodDefinition
        )
}
