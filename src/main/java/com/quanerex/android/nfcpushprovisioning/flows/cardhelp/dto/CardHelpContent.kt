/*
 * Holds the card help screen's content: title, body, card and footer link, each of which may be
 * null.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardhelp.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.BodyLinkModel

@Model
data class CardHelpContent(
    val title: String?,
    val body: String?,
    val card: CardModel?,
    val footer: BodyLinkModel?
)
