/*
 * Groups the invitation id, body, navigation data and optional attestation token that
 * AIMRepository passes to the session service.
 */
package com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.data.model

import com.quanerex.android.accountrelationships.commons.data.model.ARNavigation

internal class AIMCreateSessionRequest(
    val adultInvitationId: String,
    val body: AIMCreateSessionBody,
    val navigation: ARNavigation,
    val attestationToken: String? = null
)
