/*
 * Shows a dialog with a list of addresses and an add-address button. The title, the list and the
 * button all come from the arguments bundle under the keys TITLE, ELEMENTS and ADDBTN, so the
 * caller must fill that bundle before the dialog is shown. onViewCreated sets up a vertical
 * RecyclerView with an AddressesAdapter and a divider. A button click posts an
 * AddAddressAcquisitionEvent carrying the button link's url.
 */
package com.quanerex.android.acquisition.prepaid.commons.dialogs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.r
import com.quanerex.android.acquisition.prepaid.R
import com.quanerex.android.acquisition.prepaid.acquisition.model.Link
import com.quanerex.android.acquisition.prepaid.acquisition.review.AddAddressAcquisitionEvent
import com.quanerex.android.acquisition.prepaid.acquisition.review.AddressesAdapter
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.ui.widgets.MeliDialog
import de.greenrobot.event.EventBus

class SelectAddressDialog : MeliDialog() {

    /**
     * Falls back to an empty string when the arguments or the TITLE entry are missing, so the
     * title is never null.
     */
    override fun getTitle(): String = arguments?.getString("TITLE").orEmpty()

    override fun getLayoutResId(): Int = R.layout.prepaid_addresses_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rcv: RecyclerView = view.findViewById(R.id.rvAddressesDialog)
        val addBtn: AndesButton = view.findViewById(R.id.btnAddAddress)
        // With no arguments this whole block is skipped, leaving the list without a layout
        // manager, adapter or divider, and the button without text or a listener.
        arguments?.run {
            val elements = getParcelableArrayList<Link>("ELEMENTS")
            rcv.layoutManager = LinearLayoutManager(context)
            // If ADDBTN is absent, the button keeps its layout text and gets no click listener;
            // inside this run, label and url resolve to the Link's properties.
            getParcelable<Link>("ADDBTN")?.run {
                addBtn.text = label
                addBtn.setOnClickListener {
                    // Notify listeners and dispatch the deeplink of the add-address action
                    EventBus.getDefault().post(
                        AddAddressAcquisitionEvent(url)
                    )
                    r.k(DataDispatcher, "AddAddressAcquisition_Topic") {
                        putString("deeplink_key", url)
                    }
                }
            }
            // A missing ELEMENTS list leaves the adapter unset, so nothing is listed, but the
            // divider below is still added.
            elements?.let {
                rcv.adapter = AddressesAdapter(it)
            }
            val deco = DividerItemDecoration(
                rcv.context,
                DividerItemDecoration.VERTICAL
            )

            val drawable =
                resources.getDrawable(R.drawable.prepaid_item_decoration)
            deco.setDrawable(drawable)
            rcv.addItemDecoration(deco)
        }
    }

    companion object

}
