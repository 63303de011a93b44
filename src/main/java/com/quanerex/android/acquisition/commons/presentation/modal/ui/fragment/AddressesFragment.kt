/*
 * Fills a modal screen with a list of addresses read from the fragment arguments. onViewCreated
 * reads a serialized AddressesModalModel stored under "model_args" and uses it to set the optional
 * title, the optional add button and the list rows. The host must set eventPerformer before the
 * view is created, because button clicks and row selections both go to it, and without it the list
 * is never built. A screen view track is sent after the model is read.
 */
package com.quanerex.android.acquisition.commons.presentation.modal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.CommonsDrawable
import com.quanerex.android.acquisition.commons.CommonsId
import com.quanerex.android.acquisition.commons.CommonsLayout
import com.quanerex.android.acquisition.commons.presentation.modal.core.AddressesModalModel
import com.quanerex.android.acquisition.commons.presentation.modal.ui.MaxHeightRecyclerView
import com.quanerex.android.acquisition.commons.presentation.modal.ui.adapter.AddressAdapter
import com.quanerex.android.acquisition.commons.presentation.modal.ui.interfaces.AddressSelectionListener
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView

/**
 * Fragment listing the addresses to choose from.
 */
class AddressesFragment : CustomFragment() {

    /**
     * Read from the arguments in onViewCreated, and stays null when they hold no
     * AddressesModalModel.
     */
    var model: AddressesModalModel? = null

    /**
     * Set only when the model has a button and allows the add-address button. The divider setup
     * reads it later, so it must be decided before the list is built.
     */
    var hasAddButton: Boolean = false

    lateinit var viewLayout: View

    /**
     * Assigned only when eventPerformer is non-null during onViewCreated; reading it otherwise
     * throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: MaxHeightRecyclerView

    /**
     * Has the same lateinit rule as recyclerView, because both are assigned in the same block.
     */
    lateinit var recyclerAdapter: AddressAdapter

    /**
     * Receives both the add-button click and row selections; it must be assigned before
     * onViewCreated runs.
     */
    var eventPerformer: AddressSelectionListener? = null

    /**
     * {@inheritdoc}
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(CommonsLayout.commons_addresses_layout, container, false)
    }

    /**
     * {@inheritdoc}
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLayout = view.findViewById(CommonsId.containerLayout)
        arguments?.apply {
            // The safe cast gives null for a missing or differently typed value, and that skips
            // every step below, tracking included.
            model = getSerializable("model_args") as? AddressesModalModel
            model?.also { args ->
                viewLayout.findViewById<AndesTextView>(CommonsId.titleLayout)?.let { titleView ->
                    args.title?.run {
                        titleView.text = this
                        titleView.visibility = View.VISIBLE
                    }
                }
                // The button keeps its layout visibility unless the model carries a button and the
                // add flag is true.
                viewLayout.findViewById<AndesButton>(CommonsId.buttonLayout)?.let { buttonView ->
                    args.button?.let { button ->
                        if (args.hasAddAddressButtonInModal) {
                            hasAddButton = true
                            buttonView.text = model?.button?.title
                            buttonView.hierarchy = Utils.toButtonHierarchy(button.buttonType)
                            buttonView.visibility = View.VISIBLE
                            buttonView.setOnClickListener {
                                eventPerformer?.performEvent(button)
                            }
                        }
                    }
                }
                // The adapter gets the addresses, this listener and a callback that dismisses the
                // modal, if one is set.
                eventPerformer?.also { event ->
                    recyclerAdapter = AddressAdapter(args.addresses, event) { modal?.let { it.onDismiss(it) } }
                    recyclerView = viewLayout.findViewById<MaxHeightRecyclerView>(CommonsId.recyclerAddresses).apply {
                        layoutManager = LinearLayoutManager(activity)
                        adapter = recyclerAdapter
                        recyclerAdapter.track = ModalFragmentArgs()
                    }
                    val currentActivity = activity
                    // The divider is null when the fragment has no activity.
                    val divider = currentActivity?.let { ContextCompat.getDrawable(it, CommonsDrawable.commons_divider_line) }
                    // Without the add button, the last row gets no divider
                    val skipCount = if (hasAddButton) 1 else 2
                    // hasAddButton is already final here because the button block ran first: 1
                    // with the button shown, 2 without.
                    recyclerView.addItemDecoration(MarginDivider(currentActivity, divider, skipCount))
                }
                context?.also {
                    // The view track is sent only when both a context and a model are present.
                    sendViewTrack(it, "/cards/hybrid/request/physical/review/address_modal", null)
                }
            }
        }
    }

    companion object {

        const val defaultValue = 0
    }
}
