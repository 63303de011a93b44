/*
 * Shows the installment rows produced by SelectInstallmentsViewModel and sends the user's choices
 * back to it. onViewCreated subscribes to two view-model flows. A ResetAction on uiActions
 * finishes the host activity. Each LoadedState on uiState restyles the toolbar and installs a new
 * InstallmentsAdapter over that state's rows, and a tapped row dispatches InstallmentSelected with
 * its position and a timestamp. onScreenCreated runs only after both collectors are registered,
 * and onDestroyView detaches the toolbar listener and the support action bar.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.internal.mlkit_vision_face.j5
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.activities.SearchClickListener
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.ScreenListenerSeventeen
import com.mercadopago.selling.navigation_framework.di.DependencyFactory
import com.mercadopago.selling.payment.actions.LayoutResources
import com.mercadopago.selling.payment.actions.PaymentActionsMenu
import com.mercadopago.selling.payment.actions.PaymentActionsResourceIds
import com.mercadopago.selling.payment.actions.databinding.SelectInstallmentsFragmentBinding
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRow
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.view.InstallmentItemView
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel.ConfirmAction
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel.InstallmentSelected
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel.LoadedState
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel.ResetAction
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel.SelectInstallmentsViewModel
import com.mercadopago.selling.utils.extensions.collectLatest
import com.mercadopago.selling.utils.extensions.collectLatestLifecycleFlow
import com.mercadopago.selling.utils.extensions.configureStyle
import com.mercadopago.selling.utils.extensions.removeSupportActionBar
import com.mercadopago.selling.utils.extensions.setSupportActionBar

class SelectInstallmentsFragment : SellingBaseFragment<SelectInstallmentsFragmentBinding>(
    ScreenListenerSeventeen
) {
    /**
     * Nullable, and every use goes through a safe call, so a null view model means no collectors,
     * no dispatches and no onScreenCreated call.
     */
    private val viewModel: SelectInstallmentsViewModel? by j5.i(this, DependencyFactory(this, 7))

    /**
     * attachToRoot is false because the fragment framework attaches the returned root itself, and
     * bind only wraps that root.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SelectInstallmentsFragmentBinding {
        return SelectInstallmentsFragmentBinding.bind(
            inflater.inflate(
                LayoutResources.isp_sf_payment_actions_select_installments_fragment,
                container,
                false
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(PaymentActionsMenu.isp_sf_utils_help_menu, menu)
    }

    /**
     * The help item is consumed by returning true after ConfirmAction is dispatched, and any other
     * id falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            PaymentActionsResourceIds.item_menu_help -> {
                viewModel?.dispatch(ConfirmAction)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Cleanup runs before super.onDestroyView, while the toolbar still exists, so the toolbar no
     * longer holds a listener bound to this fragment.
     */
    override fun onDestroyView() {
        binding.toolbar.setNavigationOnClickListener(null)
        removeSupportActionBar()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors are set up before onScreenCreated is called below, so emissions
        // triggered by that call already have a listener.
        viewModel?.let { vm ->
            collectLatestLifecycleFlow(vm.uiActions) {
                // Actions other than ResetAction are ignored here.
                if (it == ResetAction) {
                    requireActivity().finish()
                }
            }

            // States that are not LoadedState leave the toolbar and list as they were.
            viewLifecycleOwner.collectLatest(vm.uiState) { state ->
                if (state is LoadedState) {
                    // The toolbar becomes the support action bar only when the style asks for it,
                    // but the navigation listener and colours are applied in both cases.
                    if (state.toolbarStyle.isSupportActionBar) {
                        setSupportActionBar(binding.toolbar)
                    }

                    binding.toolbar.also {
                        it.setNavigationOnClickListener(SearchClickListener(this@SelectInstallmentsFragment, 6))
                        it.configureStyle(
                            state.header.leftContent,
                            state.toolbarStyle.textColor,
                            state.toolbarStyle.backgroundColor
                        )
                    }

                    // Every LoadedState builds a fresh adapter, so the list is replaced as a whole
                    // rather than patched.
                    InstallmentsAdapter(state.installments).also {
                        binding.listInstallments.setDelegate(it)
                    }
                }
            }
        }

        viewModel?.onScreenCreated()
    }

    inner class InstallmentsAdapter(private val installments: List<InstallmentRow>) :
        com.quanerex.android.andesui.list.utils.g {
        /**
         * The row count is the size of the list this adapter was built with, so an empty list
         * shows no rows.
         */
        override fun L0(andesList: AndesList): Int = installments.size

        /**
         * The position is sent unchanged, so the view model must read it against the same
         * installments list, and the timestamp is taken at tap time.
         */
        override fun S0(andesList: AndesList, position: Int) {
            viewModel?.dispatch(
                InstallmentSelected(
                    position,
                    interactionClock.now()
                )
            )
        }

        /**
         * With three installments lastIndex is 2, so rows 0 and 1 get a divider and row 2 does
         * not, and a single-row list has no divider at all.
         */
        override fun e2(
            andesList: AndesList,
            view: View,
            position: Int
        ): com.quanerex.android.andesui.list.b {
            // Every row except the last one gets a divider
            return com.quanerex.android.andesui.list.f(
                context = requireContext(),
                andesListViewItemSize = AndesListViewItemSize.SMALL,
                divider = position != installments.lastIndex,
                primaryView = InstallmentItemView(requireContext()).apply {
                    // Indexing is in range because positions run from 0 up to the count that L0
                    // reports.
                    setup(installments[position])
                }
            )
        }
    }

    companion object
}
