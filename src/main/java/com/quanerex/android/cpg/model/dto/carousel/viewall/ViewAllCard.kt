package com.quanerex.android.cpg.model.dto.carousel.viewall

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.cpg.model.dto.carousel.Card
import com.quanerex.android.cpg.model.dto.carousel.CardType

/**
 * This class is the model for the [CardType.VIEW_ALL].
 *
 * @param content the [ViewAllContentDTO]
 * @see Card
 */
@Model
data class ViewAllCard(
    val content: ViewAllContentDTO? = ViewAllContentDTO()
) : Card() {

    /**
     * Always VIEW_ALL, computed on each read rather than stored, so it does not depend on the
     * content.
     */
    override val cardType: CardType
        get() = CardType.VIEW_ALL

    /**
     * Prints only content; cardType is not part of the text.
     */
    override fun toString(): String = "ViewAllCard(content=$content)"
}
