/*
 * Lists the requests held by the activity-scoped InterceptorViewModel and sends item clicks,
 * actions and removals back to it. Clicking an item hands the request to updateRequestDetails on
 * the view model, which this fragment shares with the detail screen. A toggle stores the enabled
 * state in the companion's interceptEnabled, which outlives any single fragment instance.
 * refreshViews mirrors that flag by showing disabledView and enabling or disabling the add and
 * save buttons.
 */
package com.mercadopago.android.digital_accounts_components.interceptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.databinding.RequestListBinding
import com.mercadopago.android.digital_accounts_components.interceptor.model.RequestToIntercept
import com.mercadopago.android.digital_accounts_components.utils.setVisible

/**
 * Shows the request list and offers buttons
 * to activate/deactivate the interception and the save and add request actions
 */
class RequestListFragment : Fragment() {

    private var _binding: RequestListBinding? = null
    /**
     * Only valid between onCreateView and onDestroy; binding and adapter are internal, so other
     * code in the module can reach them.
     */
    internal val binding: RequestListBinding get() = _binding!!

    internal val adapter: RequestListAdapter = RequestListAdapter(
        this::onItemClicked,
        this::onActionRequest,
        this::onItemRemove,
    )

    private val viewModelDelegate = activityViewModels<InterceptorViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = RequestListBinding.bind(
            inflater.inflate(
                LayoutResources.fragment_request_list,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The checked state is restored before the listener is attached, so this does not call
        // toggleInterception; refreshViews is called directly instead to sync the UI.
        binding.activationToggleButton.isChecked = interceptEnabled
        refreshViews()

        with(binding.requestRecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@RequestListFragment.adapter
        }
        getViewModel().requestList.observe(viewLifecycleOwner, requestListObserver())
        // Attached only after the initial state is set, so only user changes, or later
        // programmatic ones, reach toggleInterception.
        binding.activationToggleButton.setOnCheckedChangeListener { _, isChecked -> onCheckedChangedListener(isChecked) }
        binding.addRequestButton.setOnClickListener { addRequest() }
        binding.saveRequestsButton.setOnClickListener { saveRequests() }
    }

    private fun getViewModel() = viewModelDelegate.value

    // Callbacks section #start
    private val onCheckedChangedListener: (checked: Boolean) -> Unit = {
        toggleInterception(it)
    }

    /**
     * Passes the changed request to the same updateRequestList call that the detail screen's
     * confirm button uses.
     */
    private fun onActionRequest(request: RequestToIntercept) {
        getViewModel().updateRequestList(request)
    }

    /**
     * Removal is delegated entirely to the view model; the list updates through the requestList
     * observer, not by editing the adapter directly.
     */
    private fun onItemRemove(request: RequestToIntercept): Unit {
        getViewModel().deleteRequest(request)
    }

    /**
     * Stores the interception state and updates the UI
     * enabling or disabling elements based on it
     */
    private fun toggleInterception(enabled: Boolean) {
        // Writing to the companion flag makes the new state visible to every instance of this
        // fragment within the process.
        interceptEnabled = enabled
        refreshViews()
    }

    private fun addRequest() = getViewModel().addRequest()

    private fun requestListObserver(): Observer<List<RequestToIntercept>> {
        return Observer { requestList ->
            adapter.submitList(requestList)
        }
    }

    private fun saveRequests() {
        // Saving is enabled only while interception is on, because refreshViews disables this
        // button otherwise.
        getViewModel().saveRequestList()
    }

    private fun refreshViews() {
        // When interception is off, disabledView is shown and the add and save buttons are
        // disabled; when it is on, the reverse happens.
        binding.disabledView.setVisible(!interceptEnabled)
        binding.addRequestButton.setEnabled(interceptEnabled)
        binding.saveRequestsButton.setEnabled(interceptEnabled)
    }

    private fun onItemClicked(request: RequestToIntercept) {
        getViewModel().updateRequestDetails(request)
    }

    companion object {
        /**
         * Shared by all instances in the process and starts out false; nothing in this class
         * persists it beyond the process.
         */
        var interceptEnabled = false
    }
}
