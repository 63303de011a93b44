/*
 * Shows the payments tab's list and turns view-model events into UI. Each dialog emission becomes
 * a non-dismissible modal with at most one primary button, and each reloadItems emission sets
 * onDemand. Clicks and on-demand loads refetch payments with null filters, while clearing the
 * search requests invoices to delete, whose response drives the dialog. The modal's button reports
 * back through DialogButtonListener and then dismisses the modal.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.modal.common.b
import com.quanerex.android.singleplayer.billpayments.common.adapters.GsonConfig
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.dialog.AndesModalBuilder
import com.quanerex.android.singleplayer.billpayments.dialog.DialogActionListener
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.GenericExpandedListFragment
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class PaymentsFragment : GenericExpandedListFragment<PaymentsViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they stop with the view rather than the
        // fragment; if viewModel is null here, none are registered.
        viewModel?.apply {
            dialog.observe(viewLifecycleOwner, Observer { genericAlertDialog ->
                AndesModalBuilder(requireActivity()).apply {
                    title = genericAlertDialog.title
                    description = genericAlertDialog.description
                    image = genericAlertDialog.image
                    val listener = DialogButtonListener()
                    // Only the primary button is added, and only when it is not null.
                    genericAlertDialog.buttonPrimary?.apply {
                        buttons.add(Pair(this, listener))
                    }
                    dismissible = false
                    buttonGroup = null
                }.build()
                    .t1(requireActivity())
            })
        }

        viewModel?.apply {
            reloadItems.observe(viewLifecycleOwner, Observer { reload ->
                onDemand = reload
            })
        }

        return rootView
    }

    override fun createViewModelFactory(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        val service: PaymentsService = ServiceFactory.createService(
            PaymentsService::class.java, GsonConfig.createGsonConverterFactory()
        )

        val trackViewName = tabPanelItem?.trackContext ?: ""
        return PaymentsViewModel.PaymentsViewModelFactory(viewTimeMeasure, tracker, service, trackViewName)
    }

    override fun loadOnDemandItems() {
        // Passes null filters, so no user filter applies to this fetch.
        viewModel?.applyFilters(null)
    }

    override fun onViewClick() {
        viewModel?.applyFilters(null)
    }

    override fun onSearchCleared() {
        // Clearing the search does not refetch the list directly; it requests invoices to delete,
        // whose reply may open a dialog.
        viewModel?.getInvoicesToDelete()
    }

    inner class DialogButtonListener : DialogActionListener {
        /**
         * The view model tracks the click and may launch a deep link before the modal is closed.
         */
        override fun onModalAction(modalInterface: b) {
            viewModel?.dialogButtonClicked()
            modalInterface.dismiss()
        }
    }

    companion object

}
