/*
 * Shows a gamification card on an outlined card: bindCard rebuilds a Gamification from cardModel
 * and wraps it in a CardContentGamification view, which gets only the link click event from the
 * actions wrapper. cardModel and actionsWrapper are lateinit and must be set before binding.
 */
package com.quanerex.android.pricing_ui.presentation.components.card

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.pricing_ui.model.Gamification
import com.quanerex.android.pricing_ui.presentation.architecture.events.ActionsWrapper
import com.quanerex.android.pricing_ui.presentation.components.card.content.CardContentGamification

class GamificationCardComponent : CardComponent {

    lateinit var cardModel: Gamification
    lateinit var actionsWrapper: ActionsWrapper

    constructor(context: Context) : super(context) {
        setupComponent()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setupComponent()
    }

    override fun bindCard() {
        // Only these seven fields are carried into the copy that is handed to the view.
        getAndesCard().setCardView(
            CardContentGamification(
                context,
                Gamification(
                    cardModel.id,
                    cardModel.type,
                    cardModel.style,
                    cardModel.title,
                    cardModel.description,
                    cardModel.thumbnail,
                    cardModel.action
                ),
                actionsWrapper.linkClickEvent))
        getAndesCard().setStyle(AndesCardStyle.OUTLINE)
    }

    override fun bindFooter() {
        // Gamification cards never show a footer, whatever the model holds.
        getFooter().isVisible = false
    }
}
