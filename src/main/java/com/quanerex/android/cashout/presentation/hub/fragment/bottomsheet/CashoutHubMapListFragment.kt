/*
 * Shows the stores from the "list" parcelable argument in a vertical RecyclerView, with a loader
 * displayed until the list is bound. Item taps log an analytics event with the item id and then
 * call the companion onItemClick callback, which every instance shares. Because onPause removes
 * "list" from the arguments, a view rebuilt after a pause finds no list and keeps the loader
 * showing.
 */
package com.quanerex.android.cashout.presentation.hub.fragment.bottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.m0
import androidx.core.view.isVisible
import com.quanerex.android.cashout.cashout.R
import com.quanerex.android.cashout.cashout.databinding.FragmentCashoutHubMapListBinding
import com.quanerex.android.cashout.common.components.utils.AnalyticsTracker
import com.quanerex.android.cashout.domain.models.hub.HubMapStoreDomain
import com.quanerex.android.cashout.presentation.hub.adaper.HubMapListAdapter
import com.quanerex.android.cashout.presentation.hub.extension.HubAnalyticsEvents
import com.quanerex.android.commons.core.AbstractFragment

@SuppressLint("NotifyDataSetChanged")
class CashoutHubMapListFragment : AbstractFragment() {

    companion object {
        /**
         * The default ignores taps until a caller assigns a handler, and the handler is shared by
         * every instance through the companion.
         */
        var onItemClick : (item: HubMapStoreDomain, position: Int) -> Unit = {_,_ ->}
    }
    private var binding: FragmentCashoutHubMapListBinding? = null

    /**
     * Resolved once, on first read: with no context at that moment, null is cached and no
     * analytics events are sent afterwards.
     */
    private val analytics : AnalyticsTracker? by lazy {
        if(context != null) {
            AnalyticsTracker.create()
        } else {
            null
        }
    }

    // Override ------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fresh binding is inflated on every call, and the view event below is logged each time
        // the view is created.
        binding =
            FragmentCashoutHubMapListBinding.bind(
                inflater.inflate(R.layout.fragment_cashout_hub_map_list, container, false)
            )

        analytics?.let { m0.k(HubAnalyticsEvents.MAP_LIST_VIEW, it, null) }

        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        // With the list removed, a later onViewCreated for this instance reads null and leaves the
        // container hidden with the loader running.
        arguments?.remove("list")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {

            // The loader is shown before the arguments are read, so it stays visible when no list
            // argument is present.
            hubMapListContainer.isVisible = false
            loader.root.isVisible = true
            loader.root.start()
            arguments?.run {
                val list = getParcelableArrayList<HubMapStoreDomain>("list")

                list?.let {
                    // Each click logs the item id before passing the item and its position to
                    // onItemClick.
                    val adapter = HubMapListAdapter(requireContext()) { item, position ->
                        analytics?.let { m0.k(HubAnalyticsEvents.MAP_LIST_ITEM_CLICK, it, item.id) }
                        onItemClick(item, position)
                    }
                    hubMapListContainer.adapter = adapter
                    hubMapListContainer.layoutManager = LinearLayoutManager(requireContext())
                    adapter.submitList(list)

                    // The loader is hidden and stopped only on this branch, after the adapter has
                    // been given the list.
                    hubMapListContainer.isVisible = true
                    loader.root.isVisible = false
                    loader.root.stop()

                }
            }

        }
    }

}
