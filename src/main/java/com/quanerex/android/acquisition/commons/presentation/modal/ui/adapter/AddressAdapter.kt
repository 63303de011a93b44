/*
 * Binds a list of addresses to rows of a RecyclerView, one row per list entry, each inflated from
 * commons_address_row_edit. Each row shows the title and subtitle and an optional edit action that
 * sends its data to performEvent and then dismisses. A row click reports the address through
 * changeSelectedAddress, calls trackAddressSelection when track is set, and then calls onDismiss.
 * Rows for an address that is selected and not reselectable are greyed out and get no row click
 * listener.
 */
package com.quanerex.android.acquisition.commons.presentation.modal.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.acquisition.commons.CommonsId
import com.quanerex.android.acquisition.commons.CommonsLayout
import com.quanerex.android.acquisition.commons.presentation.modal.core.AddressModel
import com.quanerex.android.acquisition.commons.presentation.modal.ui.fragment.ModalFragmentArgs
import com.quanerex.android.acquisition.commons.presentation.modal.ui.interfaces.AddressSelectionListener
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.textview.AndesTextView
import android.view.View

/**
 * Adapter that inflates a view for every address into the dialog.
 */
class AddressAdapter(val list: List<AddressModel>,
                     val floxEventPerformer: AddressSelectionListener,
                     val onDismiss: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned by AddressesFragment after construction. While it is null, selections are still
     * reported and dismissed but not tracked.
     */
    var track: ModalFragmentArgs? = null

    /**
     * {@inheritdoc}
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AddressViewHolder(LayoutInflater.from(parent.context)
                .inflate(CommonsLayout.commons_address_row_edit, parent, false))
    }

    /**
     * {@inheritdoc}
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * {@inheritdoc}
     */
    @Suppress("NestedBlockDepth")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AddressViewHolder).run {
            val address = list[position]
            // Values are copied into locals so the click lambdas capture what they held at bind
            // time. A later assignment to track does not reach rows already bound.
            val tmpTracks = track
            val tmpEventPerformer = floxEventPerformer
            val tmpOnDismiss = onDismiss

            address.title.let(titleView::setText)
            address.subtitle.let(subtitleView::setText)
            // Without an editButton or its data the edit view is left untouched. With data, its
            // title becomes the label and a click passes that data object to performEvent before
            // dismissing.
            address.editButton?.data?.run {
                editButtonView.text = title
                editButtonView.setOnClickListener {
                    tmpEventPerformer.performEvent(this)
                    tmpOnDismiss()
                }
            }
            // Example: isSelected true with isReSelectable false greys both texts and sets no row
            // listener. Any other combination, such as selected but reselectable, makes the row
            // clickable.
            if (!address.isReSelectable && address.isSelected) {
                titleView.setTextColor(ContextCompat.getColor(itemView.context, R.color.andes_text_color_disabled))
                subtitleView.setTextColor(ContextCompat.getColor(itemView.context, R.color.andes_text_color_disabled))
            } else {
                addressRowView.setOnClickListener {
                    tmpEventPerformer.changeSelectedAddress(address)
                    tmpTracks?.trackAddressSelection()
                    tmpOnDismiss()
                }
            }
        }
    }

    /**
     * ViewHolder with the layout elements of the card of address.
     */
    class AddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        val titleView = view.findViewById<AndesTextView>(CommonsId.titleRow)

        val subtitleView = view.findViewById<AndesTextView>(CommonsId.subtitleRow)

        val editButtonView = view.findViewById<AndesTextView>(CommonsId.editButton)

        val addressRowView = view.findViewById<ConstraintLayout>(CommonsId.addressRow)

        companion object {

            const val viewType = 0
        }
    }
}
