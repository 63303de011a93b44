/*
 * Shows the numbered quantity dialog: a vertical RecyclerView with a divider under each row and a
 * QuantityAdapter driven by this fragment's maxQuantity and selectedQuantity. The adapter receives
 * this fragment as its listener and casts it back, either to store a chosen quantity and call
 * returnResult, or to dismiss it before custom input is opened. Tapping outside the dialog
 * finishes the host activity.
 */
package com.quanerex.android.variations.view.quantity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.variations.R

/**
 * Quantity list layout view
 */
class QuantityListFragment : QuantityFragment(), QuantityListener {

    override val contentLayoutRes: Int
        get() = R.layout.var_layout_quantity_list_fragment

    override val needsScrollWrapper: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTexts(view)
        val quantityRecyclerView = view.findViewById<RecyclerView>(R.id.vip_layout_quantity_main_view)
        quantityRecyclerView.layoutManager = LinearLayoutManager(activity)
        quantityRecyclerView.addItemDecoration(QuantityDividerDecoration(requireActivity(),
                R.drawable.var_quantity_list_divider))
        // The adapter takes copies of maxQuantity and selectedQuantity when it is built, after
        // onCreate has filled them from the arguments.
        quantityRecyclerView.adapter = QuantityAdapter(requireActivity(), maxQuantity, selectedQuantity, this)
    }

    override val outerClickListener: View.OnClickListener
        get() = View.OnClickListener { dismiss() }
}
