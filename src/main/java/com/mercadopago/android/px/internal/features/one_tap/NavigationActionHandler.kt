/*
 * Maps each NavigationAction onto the OneTapFragment, forwarding messages, remedy status, URLs,
 * card form, installment terms and payment state to the fragment or a helper. After whichever
 * branch runs, the fragment's animations are cancelled with false. The split screen is pushed as a
 * fragment transaction that replaces the one-tap container and is kept on the back stack.
 */
package com.mercadopago.android.px.internal.features.one_tap

import androidx.core.os.bundleOf
import com.mercadopago.android.px.R
import com.mercadopago.android.px.internal.datasource.spandata.discovery.DiscoveryPhaseC
import com.mercadopago.android.px.internal.features.split_hub.presentation.SplitPaymentMethodFragment
import com.mercadopago.android.px.internal.util.FragmentUtils

internal class NavigationActionHandler(private val fragment: OneTapFragment) : (NavigationAction) -> Unit {
    override fun invoke(action: NavigationAction) {
        when (action) {
            is NavigationAction.ShowMessage -> FragmentUtils.showMessage(fragment, action.message)
            is NavigationAction.ConfirmStatus -> fragment.confirmButtonFragment.onPostRemedyStatus(
                action.postRemedyStatus,
                action.remedyModel
            )

            is NavigationAction.Redirect2 -> fragment.openUrl(action.url)
            is NavigationAction.OpenSplitSelection -> openSplitPayment(action)
            is NavigationAction.OpenCardForm -> {
                val viewModel = fragment.viewModel
                DiscoveryPhaseC()
                // The card form start is traced through the view model before the form is launched
                // on the parent fragment manager with 106 and the one_tap_fragment container id.
                viewModel.onStartTrace(DiscoveryPhaseC.CardFormStart())
                action.cardForm.start(
                    fragment.parentFragmentManager,
                    106,
                    R.id.one_tap_fragment
                )
            }

            is NavigationAction.ShowFailure -> fragment.onInstallmentTermsClick(action.installmentTerms)
            is NavigationAction.FinishFlow -> fragment.onPaymentState(action.paymentState)
        }.also {
            // Chaining also onto the when runs this after every branch, FinishFlow included.
            fragment.cancelAnimations(false)
        }
    }

    private fun openSplitPayment(action: NavigationAction.OpenSplitSelection) {
        val splitFragment = SplitPaymentMethodFragment().apply {
            arguments = bundleOf(
                "ONE_TAP_KEY" to action.oneTapKey,
                "SELECTED_SPLIT_DATA" to action.splitSelection)
            // The new fragment receives the one-tap key and current split selection as arguments.
            // It targets this fragment with 305 so that results can be delivered back to it.
            setTargetFragment(fragment, 305)
        }
        // Replace swaps out the one-tap content, and the back-stack entry lets Back restore it.
        fragment.parentFragmentManager.beginTransaction()
            .replace(
                R.id.one_tap_fragment,
                splitFragment,
                "TAG_SPLIT_PAYMENT_METHOD_FRAGMENT"
            )
            .addToBackStack("TAG_SPLIT_PAYMENT_METHOD_FRAGMENT")
            .commit()
    }
}
