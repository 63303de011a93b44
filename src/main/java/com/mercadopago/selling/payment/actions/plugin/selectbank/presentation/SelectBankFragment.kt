/*
 * Shows a grid of bank card types and reacts to events from its view model. onViewCreated
 * subscribes to two view model streams: one-off actions and UI state. An action either shows a
 * card withdrawal dialog or finishes the host activity. A loaded state styles the toolbar and
 * fills the grid through a CardTypeAdapter.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.activities.SearchClickListener
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.ScreenListenerFifteen
import com.mercadopago.selling.navigation_framework.di.DependencyFactory
import com.mercadopago.selling.payment.actions.ActionsDimensionResources
import com.mercadopago.selling.payment.actions.databinding.SelectBankFragmentBinding
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.adapter.CardTypeAdapter
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel.BackPressed
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel.RetryPressed
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel.SelectBankLoadedState
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel.SelectBankViewModel
import com.mercadopago.selling.utils.SellingUtilsResources
import com.mercadopago.selling.utils.commons.modal.ModalContextHolderWithCompanion
import com.mercadopago.selling.utils.commons.modal.model.AndesDialogContent
import com.mercadopago.selling.utils.extensions.buildDialog
import com.mercadopago.selling.utils.extensions.collectLatest
import com.mercadopago.selling.utils.extensions.collectLatestLifecycleFlow
import com.mercadopago.selling.utils.extensions.configureStyle

class SelectBankFragment :
    SellingBaseFragment<SelectBankFragmentBinding>(ScreenListenerFifteen.instance) {

    /**
     * Created lazily on first access, through a DependencyFactory built from this fragment and the
     * argument 4, and scoped to this fragment.
     */
    private val viewModel by viewModels<SelectBankViewModel>(factoryProducer = DependencyFactory(this, 4))

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SelectBankFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Actions only trigger side effects such as dialogs or closing the screen. They never
        // change the binding.
        collectLatestLifecycleFlow(viewModel.uiActions) { action ->
            when (action) {
                // Shows a cancelable dialog with the sf_card_removed illustration and a single
                // primary button.
                RetryPressed -> {
                    // Card withdrawal modal
                    val modalContextHolder = ModalContextHolderWithCompanion(requireContext())
                    // The activity hosts the dialog. requireActivity throws IllegalStateException
                    // if the fragment is not attached.
                    val activity = requireActivity()
                    // Primary button clicks go to the SelectBankClickListener built with 1, unlike
                    // the grid's item listener, which uses 0.
                    val onActionClick = SelectBankClickListener(this, 1)
                    val modalContext = modalContextHolder.context
                    AndesDialogContent(
                        title = modalContext.getString(SellingUtilsResources.isp_sf_utils_title_card_withdrawal),
                        subtitle = modalContext.getString(SellingUtilsResources.isp_sf_utils_message_card_withdrawal),
                        illustration = "sf_card_removed",
                        labelButtonPrimary = modalContext.getString(SellingUtilsResources.isp_sf_utils_button_card_withdrawal),
                        isCancelable = true,
                    ).buildDialog(modalContext, onActionClick).show(activity)
                }

                // Closes the whole host activity, not just this fragment.
                BackPressed -> requireActivity().finish()
            }
        }
        // Collection is bound to the view's lifecycle owner rather than the fragment's, and any
        // state other than SelectBankLoadedState leaves the view unchanged.
        collectLatest(viewLifecycleOwner, viewModel.uiState) { uiState ->
            when (uiState) {
                is SelectBankLoadedState -> with(binding) {
                    // The navigation icon routes clicks to the SearchClickListener built with this
                    // fragment and 5.
                    toolbar.setNavigationOnClickListener(SearchClickListener(this@SelectBankFragment, 5))
                    // The header and the toolbarStyle background and text colours are applied in a
                    // single call.
                    uiState.header.let { header ->
                        toolbar.configureStyle(
                            header,
                            uiState.toolbarStyle.backgroundColor,
                            uiState.toolbarStyle.textColor,
                        )
                    }
                    // Each loaded state builds a fresh adapter from its card types, replacing the
                    // previous one. Item clicks go to the SelectBankClickListener built with 0.
                    val ds = CardTypeAdapter(
                        cardTypes = uiState.bankCardType,
                        onItemClick = SelectBankClickListener(this@SelectBankFragment, 0)
                    )
                    banksGrid.adapter = ds
                    // The spacing dimension resource is converted to whole pixels for the current
                    // display density before it reaches SpacingItemDecoration.
                    val dimension = resources.getDimensionPixelSize(ActionsDimensionResources.isp_sf_payment_actions_20dp)
                    banksGrid.addItemDecoration(SpacingItemDecoration(dimension))
                }

                else -> Unit
            }
        }
    }
}
