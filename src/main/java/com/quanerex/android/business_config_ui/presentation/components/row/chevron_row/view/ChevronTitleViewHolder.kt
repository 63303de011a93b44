/*
 * Binds a RowNavigate row into a title-only layout with an optional message banner, inside one
 * clickable container. bind casts the model, keeps the row and callbacks in lateinit fields and
 * fills the views. The click and dismiss handlers set here read those fields and adapterPosition
 * only when the user acts, so they always use the most recent bind.
 */
package com.quanerex.android.business_config_ui.presentation.components.row.chevron_row.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.model.Message
import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.model.RowNavigate
import com.quanerex.android.business_config_ui.presentation.components.row.RowViewHolder

class ChevronTitleViewHolder(itemView: View) : RowViewHolder(itemView) {
    private lateinit var row: RowNavigate
    private lateinit var clickListener: (Row, Int) -> Unit
    private lateinit var messageDidCloseListener: (Message, Int) -> Unit

    private val container: ConstraintLayout = itemView
        .findViewById(R.id.bcui_chevron_title_view_constraint_layout)
    private val titleView: TextView = itemView.findViewById(R.id.bcui_row_title_chevron_title)
    private val messageView: AndesMessage = itemView.findViewById(R.id.bcui_row_message)

    override fun bind(
        itemModel: Row,
        onClickListener: (Row, Int) -> Unit,
        onSwitchChangeListener:
            (component: Row, switchValue: Boolean) -> Unit,
        onMessageRowDidClose: (Message, Int) -> Unit,
        onInformationIconClickListener: (Row) -> Unit
    ) {
        // Any Row other than a RowNavigate makes this cast throw ClassCastException.
        row = itemModel as RowNavigate
        clickListener = onClickListener
        messageDidCloseListener = onMessageRowDidClose

        titleView.text = row.title

        container.setOnClickListener {
            // The position is taken when the tap happens, not when the row was bound.
            clickListener.invoke(row, adapterPosition)
        }

        // A null message hides the banner with GONE; otherwise the let block copies title, color,
        // body, hierarchy and dismissability from the model.
        if (row.message == null) {
            messageView.visibility = View.GONE
        } else {
            row.message?.let { message ->
                messageView.title = message.title
                messageView.type = message.color
                messageView.body = message.content
                messageView.hierarchy = message.hierarchy
                messageView.dismissable = message.dismissible

                // Closing the banner passes the bound Message and its current adapter position to
                // the caller.
                messageView.setupDismissableCallback {
                    messageDidCloseListener.invoke(message, adapterPosition)
                }
            }
        }

        container.background = ResourcesCompat.getDrawable(
            container.resources,
            com.quanerex.android.business_config_ui.R.drawable.bcui_row_background,
            null
        )
    }
}
