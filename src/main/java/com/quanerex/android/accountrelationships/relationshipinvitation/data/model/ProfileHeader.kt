/*
 * Serialization model grouping the header's image, title and subtitle, all non-null strings.
 */
package com.quanerex.android.accountrelationships.relationshipinvitation.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ProfileHeader(
    val image: String,
    val title: String,
    val subtitle: String
)
