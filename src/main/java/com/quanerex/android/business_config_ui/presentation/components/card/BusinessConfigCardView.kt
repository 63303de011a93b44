/*
 * Builds a card that shows an optional message banner above a list of rows, and sets everything up
 * once from its constructors. setupViews inflates the layout, fills the banner through
 * handleMessage, copies the given rows into the RowListView and then has handleRows attach a
 * RowAdapter. Row events go from the adapter to the RowListView's lambdas and then to this view's
 * public lambdas. Callbacks declared lateinit are skipped until the caller assigns them, while the
 * banner's dismiss callback defaults to a no-op.
 */
package com.quanerex.android.business_config_ui.presentation.components.card

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.model.Action
import com.quanerex.android.business_config_ui.model.Message
import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.presentation.components.BaseComponent
import com.quanerex.android.business_config_ui.presentation.components.list_row.adapter.RowAdapter
import com.quanerex.android.business_config_ui.presentation.components.list_row.factory.RowBindingData
import com.quanerex.android.business_config_ui.presentation.components.list_row.view.RowListView

@SuppressWarnings("TooManyFunctions")
class BusinessConfigCardView : BaseComponent {
    companion object {
        /**
         * Eight-digit hex color string, used when the main constructor is not given a divider
         * color.
         */
        private const val DEFAULT_DIVIDER_COLOR = "#1a000000"
    }

    private lateinit var andesMessage: AndesMessage
    private lateinit var rowListView: RowListView
    /**
     * Null only through the main constructor, and then no rows are added.
     */
    private val rows: List<Row>?
    lateinit var onItemClickListener: (Row, Int) -> Unit
    lateinit var onSwitchChangeListener: (Row, Int) -> Unit
    lateinit var onMessageRowDidClose: (String, String) -> Unit
    lateinit var onCardMessagePrimaryActionClick: (String, String) -> Unit
    lateinit var onCardMessageSecondaryActionClick: (String, String) -> Unit
    /**
     * This callback has a default value, so the banner's dismiss callback calls it without an
     * isInitialized check.
     */
    var onMessageCardDidClose: (String) -> Unit = {}
    lateinit var onInformationIconClick: (Row) -> Unit

    private var message: Message? = null
    private var dividerEnabled: Boolean = false
    /**
     * The two view constructors set it to "", so the blank check in handleRows skips the custom
     * divider for those views.
     */
    private val customDividerColor: String

    /**
     * The fields must be assigned before setupViews, because setupViews reads message, rows,
     * dividerEnabled and customDividerColor.
     */
    constructor(
        context: Context,
        message: Message?,
        rows: List<Row>?,
        dividerEnabled: Boolean,
        customDividerColor: String = DEFAULT_DIVIDER_COLOR
    ) : super(context) {
        this.message = message
        this.rows = rows
        this.dividerEnabled = dividerEnabled
        this.customDividerColor = customDividerColor
        setupViews()
    }

    /**
     * Used for XML inflation: there is no message, the rows are empty and dividers stay off, so
     * only an empty list is wired.
     */
    constructor(context: Context, attrs: android.util.AttributeSet) : super(context, attrs) {
        rows = ArrayList()
        customDividerColor = ""
        setupViews()
    }

    constructor(context: Context) : super(context) {
        rows = ArrayList()
        customDividerColor = ""
        setupViews()
    }

    private fun setupViews() {
        // Sets the card to full parent width and to its content's height.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Attaches the layout to this view, so the findViewById calls that follow can resolve its
        // children.
        inflate(context, R.layout.bcui_component_card_body, this)
        andesMessage = findViewById(R.id.bcui_card_andesmessage)
        rowListView = findViewById(R.id.bcui_card_rows_container)
        handleMessage()
        // Appends to the RowListView's existing list rather than replacing it, and this has to
        // happen before handleRows hands that list to the adapter.
        rows?.forEach { rowListView.rows.add(it) }
        handleRows()
    }

    private fun handleRows() {
        // For example, dividerEnabled set to true with the default color applies the divider, but
        // "" or dividerEnabled set to false leaves the RowListView unchanged.
        if (dividerEnabled && customDividerColor.isNotBlank()) {
            rowListView.setDividerRows(customDividerColor)
        }
        // The isInitialized checks drop events that arrive before the caller assigns a listener,
        // rather than throwing UninitializedPropertyAccessException.
        rowListView.onItemClickListener = { row, position ->
            if (this::onItemClickListener.isInitialized) {
                onItemClickListener.invoke(row, position)
            }
        }
        rowListView.onSwitchChangeListener = { row, position ->
            if (this::onSwitchChangeListener.isInitialized) {
                onSwitchChangeListener.invoke(row, position)
            }
        }
        rowListView.onMessageRowDidClose = { messageId, identification ->
            if (this::onMessageRowDidClose.isInitialized) {
                onMessageRowDidClose(messageId, identification)
            }
        }
        rowListView.onInformationIconClickListener = { row ->
            if (this::onInformationIconClick.isInitialized) {
                onInformationIconClick.invoke(row)
            }
        }

        // Binds the collected rows to the list's adapter and divider.
        val adapter = RowAdapter()
        rowListView.rowViewHolderAdapter = adapter
        adapter.factory = RowBindingData()
        rowListView.recyclerView.layoutManager = LinearLayoutManager(rowListView.context)
        // The adapter gets the same list reference that the rows were appended to above.
        rowListView.rowViewHolderAdapter.rows = rowListView.rows
        // Each adapter lambda reads the RowListView property when the event fires, so events pass
        // from the adapter to the RowListView and then to the forwarders set above.
        rowListView.rowViewHolderAdapter.onItemClickListener = { row, position ->
            rowListView.onItemClickListener(row, position)
        }
        rowListView.rowViewHolderAdapter.onSwitchChangeListener = { row, position ->
            rowListView.onSwitchChangeListener(row, position)
        }
        rowListView.rowViewHolderAdapter.onMessageRowDidClose = { messageId, identification ->
            rowListView.onMessageRowDidClose(messageId, identification)
        }
        rowListView.rowViewHolderAdapter.onInformationIconClickListener = { row ->
            rowListView.onInformationIconClickListener(row)
        }
        rowListView.recyclerView.adapter = rowListView.rowViewHolderAdapter
        // The divider decoration is added only when the RowListView's color differs from its own
        // default, and Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse.
        if (rowListView.dividerColor != rowListView.defaultDividerColor) {
            val divider = DividerItemDecoration(rowListView.recyclerView.context, DividerItemDecoration.VERTICAL)
            divider.setDrawable(ColorDrawable(Color.parseColor(rowListView.dividerColor)))
            rowListView.recyclerView.addItemDecoration(divider)
        }
    }

    private fun handleMessage() {
        // Hidden first, so a null message leaves the banner hidden.
        andesMessage.visibility = View.GONE
        message?.let { message ->
            andesMessage.setType(message.color)
            andesMessage.setTitle(message.title)
            andesMessage.setBody(message.content)
            andesMessage.setHierarchy(message.hierarchy)
            andesMessage.setDismissable(message.dismissible)
            andesMessage.visibility = View.VISIBLE
            setupMessageBodyWithLink(message.primaryLink)
            message.primaryAction?.let { action ->
                andesMessage.setupPrimaryAction(action.text) {
                    if (this::onCardMessagePrimaryActionClick.isInitialized) {
                        // A missing action link is reported as an empty string.
                        onCardMessagePrimaryActionClick.invoke(message.id, action.link.orEmpty())
                    }
                }
            }
            message.secondaryAction?.let { action ->
                andesMessage.setupSecondaryAction(action.text) {
                    if (this::onCardMessageSecondaryActionClick.isInitialized) {
                        onCardMessageSecondaryActionClick.invoke(message.id, action.link.orEmpty())
                    }
                }
            }
            andesMessage.setupDismissableCallback {
                this.onMessageCardDidClose.invoke(message.id)
            }
        }
    }

    /**
     * Adds a link to the body only when the text and the link are both non-blank, and its click
     * reports the message id and the link through onCardMessageSecondaryActionClick.
     */
    private fun setupMessageBodyWithLink(action: Action?) {
        val text = action?.text
        val link = action?.link
        if (!text.isNullOrBlank() && !link.isNullOrBlank()) {
            andesMessage.setupLinkAction(text) {
                if (this::onCardMessageSecondaryActionClick.isInitialized) {
                    // If message is null, the click reports nothing.
                    message?.let { onCardMessageSecondaryActionClick.invoke(it.id, link) }
                }
            }
        }
    }
}
