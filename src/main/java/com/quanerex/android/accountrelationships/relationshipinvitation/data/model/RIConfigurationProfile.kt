/*
 * Serialization model combining the profile header and its sharing section into one configuration.
 */
package com.quanerex.android.accountrelationships.relationshipinvitation.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RIConfigurationProfile(
    val header: ProfileHeader,
    val sharing: ProfileSharing
)
