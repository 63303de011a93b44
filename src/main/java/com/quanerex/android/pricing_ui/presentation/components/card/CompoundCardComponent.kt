/*
 * Shows a compound card: the model's title goes on the card, each content entry is copied into a
 * CardContent and passed with the actions wrapper and card id to a CompoundCardContent view, and
 * the model's optional footer decides whether the footer view shows. Both lateinit fields must be
 * assigned before either bind method runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.quanerex.android.pricing_ui.presentation.components.card

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.internal.mlkit_vision_common.j8
import com.quanerex.android.pricing_ui.model.CardContent
import com.quanerex.android.pricing_ui.model.CompoundCard
import com.quanerex.android.pricing_ui.presentation.architecture.events.ActionsWrapper
import com.quanerex.android.pricing_ui.presentation.components.card.content.CompoundCardContent
import androidx.core.view.isVisible

class CompoundCardComponent : CardComponent {

    lateinit var model: CompoundCard
    lateinit var actionsWrapper: ActionsWrapper

    constructor(context: Context) : super(context) {
        setupComponent()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setupComponent()
    }

    override fun bindCard() {
        // A null title becomes an empty string, so the title is always set.
        getAndesCard().title = model.title ?: ""
        getAndesCard().setCardView(CompoundCardContent(context, model.content.map { CardContent(it.id, it.thumbnail, it.title, it.description, it.badge, it.action, it.tooltip) }, actionsWrapper, model.id))
        j8.t(getAndesCard(), 0, 16, 0, 0)
    }

    override fun bindFooter() {
        model.footer?.let { footer ->
            getFooter().setData(footer.textParts, actionsWrapper.linkClickEvent)
            getFooter().isVisible = true
        } ?: run { getFooter().isVisible = false }
    }
}
