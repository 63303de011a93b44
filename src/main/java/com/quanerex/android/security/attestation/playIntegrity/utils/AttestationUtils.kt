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
 * out when a token is associated, kept encrypted.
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
        )

    companion object {
        // One instance each: TeamId and PropertyId match by identity.
        @JvmField
        val TEAM_ID = TeamId("attestation")

        /** The link seed token (the "link_seed" of the association answer). */
        @JvmField
        val LINK_SEED_KEY = PropertyId<String>("link_seed")

        private const val MAX_SIZE_IN_BYTES = 1000
    }
}
