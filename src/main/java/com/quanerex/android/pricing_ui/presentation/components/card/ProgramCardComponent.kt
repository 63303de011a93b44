/*
 * Shows a program card: bindCard copies all eleven fields of cardModel into a new Program and
 * hands it, with the whole actions wrapper, to a CardContentProgram view on an outlined card,
 * while bindFooter shows or hides the footer view depending on the model's footer. Both lateinit
 * fields must be assigned before binding, since reading either while unset throws
 * UninitializedPropertyAccessException.
 */
package com.quanerex.android.pricing_ui.presentation.components.card

import android.content.Context
import android.util.AttributeSet
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.pricing_ui.model.Program
import com.quanerex.android.pricing_ui.presentation.architecture.events.ActionsWrapper
import com.quanerex.android.pricing_ui.presentation.components.card.content.CardContentProgram
import androidx.core.view.isVisible

class ProgramCardComponent : CardComponent {

    lateinit var cardModel: Program
    lateinit var actionsWrapper: ActionsWrapper

    constructor(context: Context) : super(context) {
        setupComponent()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setupComponent()
    }

    override fun bindCard() {
        // The model's footer is passed into the content view's Program too, apart from the footer
        // view that bindFooter fills.
        getAndesCard().setCardView(CardContentProgram(context, Program(
                cardModel.id,
                cardModel.thumbnail,
                cardModel.title,
                cardModel.description,
                cardModel.color,
                cardModel.progress,
                cardModel.progressLabel,
                cardModel.badge,
                cardModel.action,
                cardModel.tooltip,
                cardModel.footer), actionsWrapper))
        getAndesCard().setStyle(AndesCardStyle.OUTLINE)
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
