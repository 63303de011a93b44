/*
 * Holds an AIMRestClient adapter; the default argument builds a new one unless the caller passes
 * its own.
 */
package com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.data.source

import com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.networking.AIMRestClient

internal class AIMSessionDataSource(
    private val adapter: AIMRestClient = AIMRestClient()
)
