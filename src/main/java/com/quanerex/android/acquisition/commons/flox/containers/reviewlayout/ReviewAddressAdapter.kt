/*
 * Shows a list of address rows with radio buttons and button rows, and tracks which address the
 * user picked. Each bind reads the row's model, a snapshot of the current selection index and the
 * listener, then hands them to ReviewClickListener instances on both the radio button and the
 * whole row. The lambda passed to them moves the selection and rebinds the old and new rows.
 * Selection state therefore lives in selectedIndex and in the isSelected flags that
 * updateSelectionStatus writes back into the AddressModel items. Set listener before rows are
 * bound, because each bind captures the value it has at that moment.
 */
package com.quanerex.android.acquisition.commons.flox.containers.reviewlayout

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.G3
import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.CommonsId
import com.quanerex.android.acquisition.commons.CommonsLayout
import com.quanerex.android.acquisition.commons.presentation.modal.core.AddressModel
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData

/**
 * The list is only read by position, never changed here, and each row's type decides the view type
 * at that position.
 */
internal class ReviewAddressAdapter(private val items: List<RowModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Gets add-button, edit-button and enable-button events; while it is null those clicks do
     * nothing.
     */
    var listener: CheckSelectedListener? = null

    /**
     * -1 means no address was clicked yet, so rows fall back to their model's isSelected flag;
     * otherwise it holds the adapter position of the clicked address.
     */
    private var selectedIndex: Int = -1

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only ADDRESS rows get type 0; every other RowType maps to button type 1, and
     * onCreateViewHolder picks the layout from this value.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].type == RowType.ADDRESS) {
            AddressViewHolder.VIEW_TYPE_ADDRESS
        } else {
            ButtonViewHolder.VIEW_TYPE_BUTTON
        }
    }

    /**
     * Branches on the holder's view type and casts the row data to match; data that does not fit
     * its row type fails with ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position].data
        when (holder.itemViewType) {
            ButtonViewHolder.VIEW_TYPE_BUTTON -> {
                item as ButtonBrickData
                holder as ButtonViewHolder
                val idButton = holder.itemView.findViewById<AndesTextView>(CommonsId.buttonRow)
                // Copied so the click handler uses the listener present at bind time.
                val clickListener = listener
                idButton.text = item.title
                idButton.setOnClickListener {
                    clickListener?.sendAddButtonEvent()
                }
            }
            AddressViewHolder.VIEW_TYPE_ADDRESS -> {
                item as AddressModel
                holder as AddressViewHolder
                val checkSelectedListener = listener
                // Snapshot taken at bind time and given to both click listeners; the lambda below
                // reads the live field instead.
                val currentSelectedIndex = selectedIndex
                // Example: with row 2 selected, a click on row 4 sets selectedIndex to 4 and
                // rebinds rows 2 and 4, so row 2 takes the else branch below and row 4 goes
                // through updateSelectionStatus without animation.
                val newPosition: (Int) -> Unit = { clickedPosition ->
                    val newSelected = selectedIndex
                    selectedIndex = clickedPosition
                    notifyItemChanged(newSelected)
                    notifyItemChanged(selectedIndex)
                }

                val title = item.title

                holder.titleView.text = title
                holder.subtitleView.text = item.subtitle
                // Message fields are copied only when the model has a message; its visibility is
                // decided later in the status branch.
                item.message?.let {
                    with(holder.messageView) {
                        body = it.body
                        dismissable = it.dismissable
                        hierarchy = it.hierarchy
                        type = it.type
                    }
                }
                // A selected address that cannot be reselected gets a disabled radio button and
                // stays fixed; all other rows stay idle.
                val radioButtonType = if (item.isSelected && !item.isReSelectable) {
                    AndesRadioButtonType.DISABLED
                } else {
                    AndesRadioButtonType.IDLE
                }

                with(holder.radioButton) {
                    type = radioButtonType

                    // Cases in order: before any click the model flag decides, after a click only
                    // the clicked position goes through updateSelectionStatus, and every other row
                    // hides its message.
                    val status: AndesRadioButtonStatus = when {
                        // Reached only while nothing has been clicked, so preselected rows show
                        // their message with animate set to true.
                        currentSelectedIndex == -1 && item.isSelected -> holder.updateSelectionStatus(
                            item,
                            checkSelectedListener,
                            true
                        )

                        currentSelectedIndex == position -> holder.updateSelectionStatus(
                            item,
                            checkSelectedListener,
                            false
                        )

                        else -> {
                            holder.messageView.visibility = View.GONE
                            // A fixed selection keeps SELECTED even when selectedIndex points to
                            // another position.
                            if (item.isSelected && !item.isReSelectable) AndesRadioButtonStatus.SELECTED else AndesRadioButtonStatus.UNSELECTED
                        }
                    }
                    this.status = status
                    // The radio button and the whole row each get a ReviewClickListener built from
                    // the same snapshot, lambda, listener and item, passed in a different argument
                    // order.
                    setupCallback(
                        ReviewClickListener(
                            currentSelectedIndex,
                            holder,
                            newPosition,
                            checkSelectedListener,
                            item
                        )
                    )
                }
                holder.itemView.setOnClickListener(
                    ReviewClickListener(
                        currentSelectedIndex,
                        holder,
                        item,
                        newPosition,
                        checkSelectedListener
                    )
                )
                // The edit button is shown only when the model has an edit cell with data; a click
                // sends that button's events together with the address.
                item.editButton?.let { cell ->
                    cell.data?.let { buttonData ->
                        val text = buttonData.title
                        with(holder.editButtonView) {
                            setText(text)
                            visibility = View.VISIBLE
                            setOnClickListener {
                                checkSelectedListener?.sendTrackEvent(
                                    buttonData.events,
                                    item
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The second parameter is the view type from getItemViewType, not a layout id; any value other
     * than the address type inflates the button row.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        resource: Int
    ): RecyclerView.ViewHolder {
        val inflater = u.c(parent, "parent")
        return if (resource == AddressViewHolder.VIEW_TYPE_ADDRESS) {
            val view =
                inflater.inflate(CommonsLayout.commons_address_review_screen_row, parent, false)
            AddressViewHolder(view)
        } else {
            val view =
                inflater.inflate(CommonsLayout.commons_address_review_button_row, parent, false)
            ButtonViewHolder(view)
        }
    }

    /**
     * Finds its five views once at creation so every bind reuses them.
     */
    internal class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleView:
            AndesTextView = itemView.findViewById(CommonsId.titleRow)
        val subtitleView:
            AndesTextView = itemView.findViewById(CommonsId.subtitleRow)
        val radioButton:
            AndesRadioButton = itemView.findViewById(CommonsId.commonsRadiobutton)
        val messageView:
            AndesMessage = itemView.findViewById(CommonsId.andesMessage)
        val editButtonView:
            AndesTextView = itemView.findViewById(CommonsId.commonButton)

        /**
         * Returns SELECTED in both branches, which differ only in their effects on the model, the
         * message view and the listener.
         */
        fun updateSelectionStatus(
            item: AddressModel,
            listener: CheckSelectedListener?,
            animate: Boolean
        ): AndesRadioButtonStatus {
            return when {
                // A fixed selection only hides its message and notifies no listener.
                item.isSelected && !item.isReSelectable -> {
                    messageView.visibility = View.GONE
                    AndesRadioButtonStatus.SELECTED
                }

                else -> {
                    // Writes back into the model: a reselectable item is left unselected and any
                    // other item is marked selected, so on the next bind it counts as fixed and
                    // gets a disabled radio button.
                    item.isSelected = !item.isReSelectable
                    if (item.message != null) {
                        // When animate is true, or the message is already visible, it is shown
                        // directly; otherwise the view is handed to G3.c.
                        if (animate || messageView.visibility == View.VISIBLE) {
                            messageView.visibility = View.VISIBLE
                        } else {
                            G3.c(messageView)
                        }
                    } else {
                        messageView.visibility = View.GONE
                    }
                    // Sends the item's events and validity; skipped when no listener is set.
                    if (listener != null) {
                        listener.sendEnableButtonEvent(
                            item.events,
                            item.isValid
                        )
                    }
                    AndesRadioButtonStatus.SELECTED
                }
            }
        }

        companion object {
            /**
             * Must differ from VIEW_TYPE_BUTTON, because getItemViewType and onCreateViewHolder
             * both compare against it.
             */
            const val VIEW_TYPE_ADDRESS = 0
        }
    }

    internal class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            /**
             * Used for every row that is not an address.
             */
            const val VIEW_TYPE_BUTTON = 1
        }
    }
}
