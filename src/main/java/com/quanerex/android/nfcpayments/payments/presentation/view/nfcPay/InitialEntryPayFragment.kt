/*
 * Fragment that inflates its layout, adds a full-size ComposeView to the root and renders payment
 * data into it. The three InitialEntryViewModel refresh calls run in onViewCreated and again in
 * every onResume, so on first display they run twice. A coroutine tied to the view lifecycle
 * collects paymentScreenState from the activity-scoped PaymentViewModel. A PaymentUpdated event
 * redraws the Compose content with its data. A PaymentLoaded event replaces this fragment in the
 * container with NfcPayFragment.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.nfcpayments.payments.AnimResources
import com.quanerex.android.nfcpayments.payments.IdResources
import com.quanerex.android.nfcpayments.payments.LayoutResources
import com.quanerex.android.nfcpayments.payments.presentation.PaymentEvent
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.InitialEntryViewModel
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitialEntryPayFragment : Fragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView; the collector reaches it through a safe
     * call, so events that arrive without a view render nothing.
     */
    private var composeView: ComposeView? = null
    private val paymentViewModel: PaymentViewModel by activityViewModels()
    /**
     * The view model is built directly rather than through a ViewModel provider, so it belongs to
     * this fragment instance and is not kept in any ViewModelStore.
     */
    private val initialEntryViewModel: InitialEntryViewModel by lazy { InitialEntryViewModel() }

    companion object {
        /**
         * Tag given to the NfcPayFragment that replaces this fragment.
         */
        const val HOST_FRAGMENT_TAG = "nfc_pay_host_fragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            LayoutResources.nfcpayments_payments_initial_entry_fragment, 
            container, 
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        composeView = null
    }

    override fun onResume() {
        super.onResume()
        initialEntryViewModel.refreshBaseStates()
        initialEntryViewModel.observeEnrollmentStatus()
        initialEntryViewModel.refreshPixScenario()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialEntryViewModel.refreshBaseStates()
        initialEntryViewModel.observeEnrollmentStatus()
        initialEntryViewModel.refreshPixScenario()

        // The Compose view is added only when the inflated root is a ViewGroup; otherwise
        // composeView stays null and PaymentUpdated events draw nothing.
        if (view is ViewGroup) {
            val newComposeView = ComposeView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            composeView = newComposeView
            view.addView(newComposeView)
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Collection starts once the view lifecycle reaches CREATED and is cancelled when the
            // view is destroyed, so it keeps running while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                paymentViewModel.paymentScreenState.collect {
                    if (it is PaymentEvent.PaymentUpdated) {
                        val data = it.paymentData

                        // Each PaymentUpdated event replaces the whole previous content with a
                        // composition built from the new data.
                        composeView?.setContent {
                            InitialEntryRootContent(
                                fragment = this@InitialEntryPayFragment,
                                data = data
                            )
                        }
                    } else if (it is PaymentEvent.PaymentLoaded) {
                        // allowStateLoss lets the commit go ahead after state has been saved,
                        // which can happen because collection continues past onStop; without it
                        // the commit would throw IllegalStateException.
                        parentFragmentManager.commit(allowStateLoss = true) {
                            setReorderingAllowed(true)
                            // The enter and pop-enter animations fade in, and the exit and
                            // pop-exit animations use the no-change animation.
                            setCustomAnimations(
                                AnimResources.nfcpayments_payments_inital_pay_fade_in,
                                AnimResources.nfcpayments_payments_no_change_animation,
                                AnimResources.nfcpayments_payments_inital_pay_fade_in,
                                AnimResources.nfcpayments_payments_no_change_animation
                            )
                            replace(IdResources.nfcpayments_fragment_container, NfcPayFragment(), HOST_FRAGMENT_TAG)
                        }
                    }
                }
            }
        }

    }
}
