package com.quanerex.android.security.attestation.playIntegrity.source

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.security.attestation.playIntegrity.model.LinkSeed
import com.quanerex.android.security.attestation.playIntegrity.storage.AttestationStorage
import com.quanerex.android.security.attestation.playIntegrity.utils.AttestationUtils

/**
 * The link seed the server hands out on association: kept in memory and in local storage.
 */
class LinkSeedSource(private val storage: AttestationStorage = AttestationStorage()) {

    @Volatile
    var cachedLinkSeed: LinkSeed? = null

    suspend fun readLinkSeed(): LinkSeed? =
        storage.read(AttestationUtils.LINK_SEED_KEY)?.let { LinkSeed(it) }

    /** Stores the seed's token under the key; no seed removes the stored one. */
    suspend fun saveLinkSeed(key: PropertyId<String>, linkSeed: LinkSeed?) {
        storage.write(key, linkSeed?.token)
    }
}
