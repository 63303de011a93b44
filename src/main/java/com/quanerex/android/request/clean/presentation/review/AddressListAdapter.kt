/*
 * Shows addresses as single-choice rows and keeps the choice in selectedPosition. Each bind fills
 * the title, subtitle and optional message, then marks the row SELECTED or UNSELECTED by comparing
 * its position with selectedPosition. It also puts an AddressClickListener on both the radio
 * button and the row; a click passes the holder's current position to the onSelected lambda, which
 * stores it and rebinds every row. While the selected row binds, it sends that address and its
 * valid flag to the activity reached through activityHolder. The row's content description and
 * accessibility delegate are rebuilt on every bind.
 */
package com.quanerex.android.request.clean.presentation.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.G3
import com.google.android.gms.internal.mlkit_vision_common.H3
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.request.R
import com.quanerex.android.request.clean.domain.entities.Address
import com.quanerex.android.request.databinding.RequestAddressReviewScreenRowBinding

internal class AddressListAdapter(
    private val list: List<Address>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var hasSelection = false
    /**
     * Starts as NO_POSITION (-1), which matches no bound position (0 and up), so no row is
     * selected until the first click.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * When this is null, selection still updates the rows, but nothing reaches the activity and
     * the edit button callback does nothing.
     */
    var activityHolder: CardReviewActivityHolder? = null

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AddressViewHolder
        val address = list[position]
        // Example: tapping row 2 while row 0 is selected sets selectedPosition to 2.
        // notifyDataSetChanged then rebinds row 0 as unselected and row 2 as selected.
        val onSelected: (Int) -> Unit = { newPosition ->
            selectedPosition = newPosition
            notifyDataSetChanged()
        }
        setRadioButton(viewHolder, address, position, onSelected, viewHolder.binding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RequestAddressReviewScreenRowBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.request_address_review_screen_row, parent, false)
        )
        return AddressViewHolder(binding)
    }

    private fun setRadioButton(
        holder: AddressViewHolder,
        address: Address,
        position: Int,
        onSelected: (Int) -> Unit,
        binding: RequestAddressReviewScreenRowBinding,
    ) {
        val status: AndesRadioButtonStatus
        val context = binding.radioButton.context
        val activityHolder = activityHolder
        binding.apply {
            title.text = address.title
            subtitle.text = address.subtitle
            // Message fields are applied only when the address has a message; a missing hierarchy
            // or type falls back to QUIET and NEUTRAL.
            address.message?.also { addressMessage ->
                andesMessage.body = addressMessage.body
                andesMessage.isDismissable = addressMessage.isDismissable
                andesMessage.hierarchy = addressMessage.hierarchy ?: AndesMessageHierarchy.QUIET
                andesMessage.type = addressMessage.type ?: AndesMessageType.NEUTRAL
            }

            // Only the selected row can show its message; every other row hides it.
            if (selectedPosition == position) {
                status = AndesRadioButtonStatus.SELECTED
                if (address.message != null) {
                    if (andesMessage.visibility != View.VISIBLE) {
                        G3.c(andesMessage)
                    } else {
                        andesMessage.visibility = View.VISIBLE
                    }
                } else {
                    andesMessage.visibility = View.GONE
                }

                // This runs on every bind of the selected row, not only on the click, so the
                // activity's address and button state are set again after each full refresh.
                activityHolder?.also {
                    it.activity.also {
                        it.selectedAddress = address
                        it.setButtonLoading(address.valid)
                    }
                }
            } else {
                status = AndesRadioButtonStatus.UNSELECTED
                andesMessage.visibility = View.GONE
            }

            radioButton.apply {
                this.status = status
                // Both listeners capture selectedPosition at bind time and are rebuilt after each
                // refresh. The radio button's source 0 lets a tap on the already selected row call
                // onSelected again, while the row's source 1 ignores that tap.
                setupCallback(
                    AddressClickListener(
                        selectedPosition,
                        holder,
                        onSelected,
                        activityHolder,
                        address,
                        0
                    )
                )
            }

            holder.itemView.setOnClickListener(
                AddressClickListener(
                    selectedPosition,
                    holder,
                    onSelected,
                    activityHolder,
                    address,
                    1
                )
            )
            address.editButton?.also { productButton ->
                commonButton.apply {
                    text = productButton.title
                    visibility = View.VISIBLE
                    S3.c(commonButton, null)
                    H3.c(commonButton) { activityHolder?.onEditButtonClicked(productButton, address) }
                }
            }
        }
        val resources = context.resources
        // The status is read back from the radio button after it was set above, so the description
        // matches what is shown, in the order status, title, subtitle.
        val statusDescription = if (binding.radioButton.status == AndesRadioButtonStatus.SELECTED) {
            resources.getString(AndesR.string.andes_radiobutton_status_selected)
        } else {
            resources.getString(AndesR.string.andes_radiobutton_status_unselected)
        }
        holder.itemView.contentDescription = "$statusDescription, ${address.title}, ${address.subtitle}"

        // A new delegate is made on each bind and holds this row's binding, so its click label
        // comes from this row's radio button context.
        ViewCompat.setAccessibilityDelegate(
            holder.itemView,
            RadioButtonAccessibilityDelegate(binding)
        )
    }

    internal class AddressViewHolder(
        val binding: RequestAddressReviewScreenRowBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val newAddressViewType = 0
        }
    }

    private companion object Defaults
}
