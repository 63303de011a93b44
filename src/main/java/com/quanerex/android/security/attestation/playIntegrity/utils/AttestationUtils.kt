package com.quanerex.android.security.attestation.playIntegrity.utils

import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.StorageDefinition
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

/**
 * Local-storage catalog of the Play Integrity attestation: the link seed token the server hands
 * out when a token is associated, the attest token and the association data, kept encrypted.
 */
class AttestationUtils : CatalogItem {

    override val teamId: TeamId = TEAM_ID

    override val definitions: Map<PropertyId<*>, StorageDefinition>
        get() = mapOf(
            LINK_SEED_KEY to DefaultDataDefinition(
                LINK_SEED_KEY,
                TEAM_ID,
                "Link seed token of the device attestation",
                MAX_SIZE_IN_BYTES,
                Ttl(),
                Scope.APP,
                SecurityType.Secure,
            ),
            ATTEST_TOKEN_KEY to DefaultDataDefinition(
                ATTEST_TOKEN_KEY,
                TEAM_ID,
                "Attest token of the device attestation, as JSON",
                MAX_SIZE_IN_BYTES,
                Ttl(),
                Scope.APP,
                SecurityType.Secure,
            ),
            ASSOCIATE_SEED_KEY to DefaultDataDefinition(
                ASSOCIATE_SEED_KEY,
                TEAM_ID,
                "Seed of the last attest token association",
                MAX_SIZE_IN_BYTES,
                Ttl(),
                Scope.APP,
                SecurityType.Secure,
            ),
            ASSOCIATE_DEVICE_ID_KEY to DefaultDataDefinition(
                ASSOCIATE_DEVICE_ID_KEY,
                TEAM_ID,
                "Device id of the last attest token association",
                MAX_SIZE_IN_BYTES,
                Ttl(),
                Scope.APP,
                SecurityType.Secure,
            ),
        )

    companion object {
        // One instance each: TeamId and PropertyId match by identity.
        @JvmField
        val TEAM_ID = TeamId("attestation")

        /** The link seed token (the "link_seed" of the association answer). */
        @JvmField
        val LINK_SEED_KEY = PropertyId<String>("link_seed")

        /** The attest token (token, exp, used) as JSON. */
        @JvmField
        val ATTEST_TOKEN_KEY = PropertyId<String>("attest_token")

        /** The "seed" and "device_id" of the last association answer. */
        @JvmField
        val ASSOCIATE_SEED_KEY = PropertyId<String>("associate_seed")

        @JvmField
        val ASSOCIATE_DEVICE_ID_KEY = PropertyId<String>("associate_device_id")

        private const val MAX_SIZE_IN_BYTES = 1000
    }
}
