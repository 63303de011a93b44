/*
 * Builds a card view from a title, a list of rows, an optional footer link and an optional
 * message, and places a CardBodyComponent inside an AndesCard. The body's events are forwarded to
 * this component's public listener properties. Each forwarding lambda reads its property only when
 * the event fires, so listeners can be assigned after construction. The attribute-set constructor
 * only inflates the layout and finds the card; it builds no body, title or footer.
 */
package com.quanerex.android.business_config_ui.presentation.components.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.model.Message
import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.presentation.components.BaseComponent

class CardComponent : BaseComponent {

    // region Class members
    var onItemClickListener: ((Row, Int) -> Unit) = { _, _ -> }
    var onSwitchChangeListener: ((Row, Int) -> Unit) = { _, _ -> }
    var onMessageRowDidClose: ((String, String) -> Unit) = { _: String, _: String -> }
    var onFooterClickListener: (() -> Unit) = { }
    var onCardMessagePrimaryActionClick: (String, String) -> Unit =
        { a: String, b: String -> }
    var onCardMessageSecondaryActionClick: (String, String) -> Unit =
        { a: String, b: String -> }
    var onMessageCardDidClose: (String?) -> Unit = { }
    var onInformationIconClick: (Row?) -> Unit = { }



    // The top level view of this component
    private val andesCard: AndesCard

    // Lists
    private var rows: List<Row> = arrayListOf()

    // Views and other items with internal logic
    private var message: Message? = null
    /**
     * Only the programmatic constructor assigns this; reading it on an instance built from XML
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cardBodyComponent: CardBodyComponent
    var title: String? = null

    // endregion

    // region Constructors
    @Suppress("MagicNumber")
    constructor(context: Context, title: String, rowList: List<Row>, footer: String?, message: Message?,
                showDivider: Boolean) : super(context) {
        this.title = title
        rows = rowList
        message?.let { this.message = message }
        // The card fills its parent's width and takes its height from its content.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Inflating with this as the root attaches the layout to the component, which the
        // findViewById calls below depend on.
        View.inflate(context, R.layout.bcui_component_card, this)
        andesCard = findViewById(R.id.bcui_card_andescard_internal)
        val bcuiTopSpace = findViewById<Space>(R.id.bcui_top_space)

        cardBodyComponent = CardBodyComponent(context, this.message, rowList, showDivider)
        // Wrapping the call in a lambda, rather than passing this.onItemClickListener itself,
        // means a listener assigned later still receives body events.
        cardBodyComponent.onItemClickListener = { row, index ->
            this.onItemClickListener(row, index) }
        cardBodyComponent.onSwitchChangeListener = { row, index ->
            this.onSwitchChangeListener(row, index) }
        cardBodyComponent.onMessageRowDidClose = { str1, str2 ->
            this.onMessageRowDidClose(str1, str2) }
        cardBodyComponent.onCardMessagePrimaryActionClick = { uriPrimary, trackingEventPrimaryButton ->
            this.onCardMessagePrimaryActionClick(uriPrimary, trackingEventPrimaryButton) }
        cardBodyComponent.onCardMessageSecondaryActionClick = { uriSecondary, trackingEventSecondaryButton ->
            this.onCardMessageSecondaryActionClick(uriSecondary, trackingEventSecondaryButton) }
        cardBodyComponent.onMessageCardDidClose = { messageCardId ->
            this.onMessageCardDidClose(messageCardId) }
        cardBodyComponent.onInformationIconClick = { row ->
            this.onInformationIconClick(row)
        }
        // The constructor's title parameter is non-null, so this branch always sets the card
        // title.
        this.title?.let{
            andesCard.title = it
        }
        andesCard.setCardView(cardBodyComponent)


        // A null footer leaves the card without a link.
        footer?.let {
            setFooterWithDummyListener(it)
        }
    }

    @Suppress("RedundantVisibilityModifier")
    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Both constructors repeat the same layout parameters, inflation and lookup.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        View.inflate(context, R.layout.bcui_component_card, this)
        andesCard = findViewById(R.id.bcui_card_andescard_internal)
        val bcuiTopSpace = findViewById<Space>(R.id.bcui_top_space)
    }
    // endregion

    // region Private methods

    /**
     * Sets a card footer link that invokes [onFooterClickListener].
     * @param text as String to show in the footer link.
     */
    private fun setFooterWithDummyListener(text: String) {
        // The click lambda ignores the clicked view and looks up onFooterClickListener at click
        // time.
        andesCard.k()
        andesCard.setLinkAction(text) { _: View -> onFooterClickListener() }
    }

    // endregion
}
