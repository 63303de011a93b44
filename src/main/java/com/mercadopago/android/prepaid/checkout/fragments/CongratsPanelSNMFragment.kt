/*
 * Shows the given components as a RecyclerView list. Its adapter gets a tracker and screen
 * callbacks that do nothing, so any tracking or action the adapter forwards is dropped.
 */
package com.mercadopago.android.prepaid.checkout.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.prepaid.R
import com.mercadopago.android.prepaid.common.adapters.PrepaidComponentAdapter
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.extensions.setUpList

/**
 * Components come from the constructor, not from arguments; a null list is passed to setUpList as
 * it is.
 */
class CongratsPanelSNMFragment(val components: List<Component>?) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.prepaid_fragment_congrats_panel_snm, container, false).also {
            it.findViewById<RecyclerView>(R.id.ListRecyclerView).setUpList(
                PrepaidComponentAdapter(NoOpEventTracker(), actionsInterface = NoOpCongratsCallbacks()),
                components
            )
        }
}
