/*
 * A section view that inflates bcui_component_section and keeps a private RecyclerView for the
 * section's cards. It also exposes lateinit event objects. SectionActionHandler and
 * SectionMessageHandler fill these objects and fire them. Each event property must be assigned
 * before a handler of that kind runs, or the access throws UninitializedPropertyAccessException.
 */
package com.quanerex.android.business_config_ui.presentation.components.section.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.model.Section
import com.quanerex.android.business_config_ui.presentation.architecture.events.cardclick.CardClickEvent
import com.quanerex.android.business_config_ui.presentation.architecture.events.infoclick.InfoClickEvent
import com.quanerex.android.business_config_ui.presentation.architecture.events.messageclick.MessageClickEvent
import com.quanerex.android.business_config_ui.presentation.architecture.events.rowclick.RowClickEvent
import com.quanerex.android.business_config_ui.presentation.components.BaseComponent
import com.quanerex.android.business_config_ui.presentation.components.section.adapter.SectionCardAdapter

class SectionComponentView : BaseComponent {

    lateinit var adapter: SectionCardAdapter
    lateinit var section: Section
    lateinit var itemClickEvent: RowClickEvent
    lateinit var switchClickEvent: RowClickEvent
    lateinit var messageClickEvent: MessageClickEvent
    lateinit var cardClickEvent: CardClickEvent
    lateinit var infoClickEvent: InfoClickEvent

    /**
     * A val without an initializer must be set in every constructor, which is why both
     * constructors repeat the same inflate-and-find steps.
     */
    private val cardsContainer: RecyclerView

    constructor(context: Context) : super(context) {
        // Full parent width and a height that wraps the cards. The params are set before
        // inflation, in both constructors.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Inflating with this as the root attaches the layout's children to this view. That is why
        // the findViewById on the next line can find the container.
        View.inflate(context, R.layout.bcui_component_section, this)
        cardsContainer = this.findViewById(R.id.bcui_cards_container)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        View.inflate(context, R.layout.bcui_component_section, this)
        cardsContainer = this.findViewById(R.id.bcui_cards_container)
    }
}
