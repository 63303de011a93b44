/*
 * Shows a simple card: bindCard copies seven fields of cardModel into a CardContent and hands it,
 * with the actions wrapper, to a CardContentComponent that becomes the card's view. bindFooter
 * shows the footer view only when the model has a footer. cardModel and actionsWrapper are
 * lateinit and must be set before either bind method runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.quanerex.android.pricing_ui.presentation.components.card

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.internal.mlkit_vision_common.j8
import com.quanerex.android.pricing_ui.model.CardContent
import com.quanerex.android.pricing_ui.model.SimpleCard
import com.quanerex.android.pricing_ui.presentation.architecture.events.ActionsWrapper
import com.quanerex.android.pricing_ui.presentation.components.card.content.CardContentComponent
import androidx.core.view.isVisible

class SimpleCardComponent : CardComponent {

    lateinit var cardModel: SimpleCard
    lateinit var actionsWrapper: ActionsWrapper

    constructor(context: Context) : super(context) {
        setupComponent()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setupComponent()
    }

    override fun bindCard() {
        // The SimpleCard's footer is left out of the CardContent, so it appears only through
        // bindFooter.
        getAndesCard().setCardView(
                CardContentComponent(
                        context,
                        CardContent(
                                cardModel.id,
                                cardModel.thumbnail,
                                cardModel.title,
                                cardModel.description,
                                cardModel.badge,
                                cardModel.action,
                                cardModel.tooltip), actionsWrapper))
        j8.t(getAndesCard(), 0, 16, 0, 0)
    }

    override fun bindFooter() {
        // A footer fills the footer view with its text parts and the link click event; null takes
        // the branch that hides the footer instead.
        cardModel.footer?.let { footer ->
            getFooter().setData(footer.textParts, actionsWrapper.linkClickEvent)
            getFooter().isVisible = true
        } ?: run { getFooter().isVisible = false }
    }

}
