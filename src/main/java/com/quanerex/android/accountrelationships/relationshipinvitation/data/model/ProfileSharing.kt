/*
 * Serialization model pairing the list of sharing actions with a referral URL string.
 */
package com.quanerex.android.accountrelationships.relationshipinvitation.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ProfileSharing(
    val actionList: ArrayList<Action>,
    val referralUrl: String
)
