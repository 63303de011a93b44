/*
 * Dialog fragment that shows a list of addresses and an add button. onCreateView inflates the
 * dialog layout. onViewCreated then reads an "ELEMENTS" address list and an "ADDBTN" link from the
 * fragment arguments. The list is bound to a RecyclerView with dividers, and the link labels the
 * button and is handed to tracker on click.
 */
package com.quanerex.android.acquisition.prepaid.commons.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.acquisition.commons.presentation.modal.ui.fragment.CustomFragment
import com.quanerex.android.acquisition.prepaid.PrepaidResourceIds
import com.quanerex.android.acquisition.prepaid.R
import com.quanerex.android.acquisition.prepaid.acquisition.model.Link
import com.quanerex.android.acquisition.prepaid.acquisition.review.AddressesAdapter
import com.quanerex.android.andesui.button.AndesButton

internal class PrepaidAddressesFragment : CustomFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvAddresses: RecyclerView = view.findViewById(R.id.rvAddressesDialog)
        val menuAndesButtons: AndesButton = view.findViewById(R.id.btnAddAddress)
        val bundle = arguments
        // With no arguments, nothing is bound: no adapter, no divider, and the button keeps its
        // layout text with no click action.
        if (bundle != null) {
            val addresses: ArrayList<Address>? = bundle.getParcelableArrayList("ELEMENTS")
            val button: Link? = bundle.getParcelable("ADDBTN")
            // The button gets its label and click action only when an ADDBTN link was passed.
            if (button != null) {
                menuAndesButtons.text = button.label
                menuAndesButtons.setOnClickListener {
                    button.let { tracker(it) }
                }
            }
            // A missing address list leaves the RecyclerView without an adapter, but the divider
            // below is still added.
            addresses?.let {
                rvAddresses.adapter = AddressesAdapter(it)
            }

            // Vertical divider between address rows, drawn with the prepaid item decoration
            // drawable.
            val decoration = DividerItemDecoration(rvAddresses.context, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(resources.getDrawable(R.drawable.prepaid_item_decoration))
            rvAddresses.addItemDecoration(decoration)
        }
    }

    /**
     * attachToRoot is false, so the returned view is not added to the container here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(PrepaidResourceIds.prepaid_addresses_dialog, container, false)

    companion object {
        const val INITIAL_VALUE = 0
    }
}
