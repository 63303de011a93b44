/*
 * Groups card details, a CardType and nested UserData into one read-only value; every field is
 * nullable, so readers must handle each being absent.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.core.card.add.model.CardType

@Model
data class CardData(
    val cardScheme: String?,
    val payload: String?,
    val authCode: String?,
    val pan: String?,
    val appId: String?,
    val type: CardType?,
    val localDeviceId: String?,
    val userData: UserData?
)
