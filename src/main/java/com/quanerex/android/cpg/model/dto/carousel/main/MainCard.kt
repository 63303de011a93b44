package com.quanerex.android.cpg.model.dto.carousel.main

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.cpg.model.dto.carousel.Card
import com.quanerex.android.cpg.model.dto.carousel.CardType

/**
 * This class is the model for the [CardType.MAIN] card type.
 *
 * @param content the [MainContentDTO]
 * @see Card
 */
@Model
data class MainCard(
    val content: MainContentDTO? = MainContentDTO()
) : Card() {

    /**
     * Always MAIN, computed on each read rather than stored, so it does not depend on the content
     * or on the payload.
     */
    override val cardType: CardType
        get() = CardType.MAIN

    /**
     * Prints only content; cardType is not part of the text.
     */
    override fun toString(): String = "MainCard(content=$content)"
}
