/*
 * Builds a card body view with an optional AndesMessage banner above a RowListView of rows, and
 * passes user actions outward through callback properties. Every constructor calls setupViews,
 * which reads message, rows, showDividers and dividerColor at that moment, so only the
 * four-argument constructor fills in content; setting those properties later does not redraw the
 * view. The lateinit listeners are read only inside click lambdas, so they must be assigned before
 * the user interacts, not before construction. A listener that is still unassigned when its lambda
 * runs throws UninitializedPropertyAccessException; onMessageCardDidClose alone has a no-op
 * default.
 */
package com.quanerex.android.business_config_ui.presentation.components.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.model.Action
import com.quanerex.android.business_config_ui.model.Message
import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.presentation.components.BaseComponent
import com.quanerex.android.business_config_ui.presentation.components.list_row.view.RowListView

class CardBodyComponent : BaseComponent {

    private lateinit var andesMessage: AndesMessage
    private lateinit var rowListView: RowListView
    var rows: List<Row>? = ArrayList()
    var message: Message? = null
    var showDividers: Boolean = false
    private var  dividerColor: String = ""

    lateinit var onItemClickListener: (Row, Int) -> Unit
    lateinit var onSwitchChangeListener: (Row, Int) -> Unit
    lateinit var onMessageRowDidClose: (String, String) -> Unit
    lateinit var onCardMessagePrimaryActionClick: (String, String) -> Unit
    lateinit var onCardMessageSecondaryActionClick: (String, String) -> Unit
    var onMessageCardDidClose: (String) -> Unit = {}
    lateinit var onInformationIconClick: (Row) -> Unit

    companion object {
        private const val ANDES_MESSAGE_PRIMARY_ACTION_TYPE = 0
        private const val ANDES_MESSAGE_SECONDARY_ACTION_TYPE = 1
    }

    /**
     * Sends a banner button click to the primary or secondary card callback, chosen by the type
     * code, passing the message id and then the action id.
     */
    private class ActionClickListener(
        private val action: Action,
        private val cardBodyComponent: CardBodyComponent,
        private val message: Message,
        private val andesMessageActionType: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (andesMessageActionType == ANDES_MESSAGE_PRIMARY_ACTION_TYPE) {
                cardBodyComponent.onCardMessagePrimaryActionClick(message.id, action.id)
            } else if (andesMessageActionType == ANDES_MESSAGE_SECONDARY_ACTION_TYPE) {
                cardBodyComponent.onCardMessageSecondaryActionClick(message.id, action.id)
            }
        }
    }

    /**
     * Fields are assigned before setupViews because it reads them; with the default empty
     * customDividerColor, no divider color is applied even if showDividers is true.
     */
    constructor(context: Context, message: Message?, rows: List<Row>?, showDividers: Boolean, customDividerColor: String = "") : super(context) {
        this.message = message
        this.rows = rows
        this.showDividers = showDividers
        this.dividerColor = customDividerColor
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context) : super(context) {
        setupViews()
    }

    private fun setupViews() {
        // Replaces any incoming layout params: full parent width, height wrapping the content.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.bcui_component_card_body, this)

        this.andesMessage = findViewById(R.id.bcui_card_andesmessage)
        this.rowListView = findViewById(R.id.bcui_card_rows_container)

        // The banner stays hidden unless a message is present.
        this.andesMessage.visibility = GONE
        this.message?.let { message ->

            this.andesMessage.setType(message.color)
            this.andesMessage.setTitle(message.title)
            this.andesMessage.setBody(message.content)
            this.andesMessage.setHierarchy(message.hierarchy)
            this.andesMessage.setDismissable(message.dismissible)
            this.andesMessage.visibility = VISIBLE

            message.primaryAction?.let {
                this.andesMessage.setupPrimaryAction(it.text, ActionClickListener(it, this, message, ANDES_MESSAGE_PRIMARY_ACTION_TYPE))
            }

            message.secondaryAction?.let {
                this.andesMessage.setupSecondaryAction(it.text, ActionClickListener(it, this, message, ANDES_MESSAGE_SECONDARY_ACTION_TYPE))
            }

            // Dismissing the banner reports only the message id, unlike the action buttons, which
            // also pass the action id.
            andesMessage.setupDismissableCallback {
                this.onMessageCardDidClose(message.id)
            }
        }

        // Rows are appended to the RowListView's own list one by one; a null rows list adds
        // nothing.
        this.rows?.let { rows ->
            rows.forEach {
                this.rowListView.rows.add(it)
            }
        }

        // Both conditions must hold: for example, showDividers true with "" or " " as the color
        // skips setDividerRows.
        if (showDividers && dividerColor.isNotBlank()) this.rowListView.setDividerRows(dividerColor)
        // Each listener is wrapped in a lambda, so the card property is read at click time; a
        // listener assigned after construction is still used.
        this.rowListView.setOnItemClickListener { row : Row, position: Int  -> this.onItemClickListener(row, position) }
        this.rowListView.setOnSwitchChangeListener { row : Row, checked : Int ->
            this.onSwitchChangeListener(row, checked) }
        this.rowListView.setOnMessageRowDidClose { id: String, rowId: String ->
            this.onMessageRowDidClose(id, rowId)
        }

        this.rowListView.setOnInformationIconClickListener { row: Row ->
            this.onInformationIconClick(row)
        }


        // Called last, after the rows and listeners have been attached.
        this.rowListView.show()


    }
}
