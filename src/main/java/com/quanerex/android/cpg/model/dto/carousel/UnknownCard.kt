/*
 * Fallback card with no content; its cardType is always UNKNOWN.
 */
package com.quanerex.android.cpg.model.dto.carousel

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class UnknownCard : Card() {
    override val cardType: CardType
        get() = CardType.UNKNOWN
}
