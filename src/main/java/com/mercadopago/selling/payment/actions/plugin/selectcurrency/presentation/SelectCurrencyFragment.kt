/*
 * Runs a currency choice screen for a payment. The fragment inflates its layout, tells the view
 * model the screen was created with the current payment UI state, then collects the view model's
 * UI state for as long as the view lives. Only a LoadedState changes the screen: it fills the
 * texts, both money amounts, the thumbnail and the button listeners. A toolbar menu item
 * dispatches a help event and shows a tooltip. The toolbar becomes the support action bar in
 * onViewCreated and is detached again in onDestroyView.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.color.AndesTooltipColor
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.uicomponents.resourceprovider.a
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.ScreenListenerSixteen
import com.mercadopago.selling.navigation_framework.di.DependencyFactory
import com.mercadopago.selling.payment.actions.LayoutResources
import com.mercadopago.selling.payment.actions.PaymentActionsStringResources
import com.mercadopago.selling.payment.actions.R
import com.mercadopago.selling.payment.actions.databinding.SelectCurrencyFragmentBinding
import com.mercadopago.selling.utils.extensions.collectLatest
import com.mercadopago.selling.utils.extensions.removeSupportActionBar
import com.mercadopago.selling.utils.extensions.setSupportActionBar

internal class SelectCurrencyFragment :
    SellingBaseFragment<SelectCurrencyFragmentBinding>(ScreenListenerSixteen.instance) {

    /**
     * Nullable, so every use below goes through a safe call; if it is null, no event is sent and
     * no state is collected.
     */
    private val viewModel: SelectCurrencyViewModel? by j5.i(this) { DependencyFactory(this).getViewModelProvider() }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SelectCurrencyFragmentBinding.bind(
            inflater.inflate(LayoutResources.isp_sf_payment_actions_select_currency_fragment, container, false)
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent before the UI state is collected, with the payment UI state read at this moment.
        viewModel?.onScreenCreated(paymentUiStateProvider.provide())
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.isp_sf_payment_actions_currency_placeholder
        )?.let {
            // Shows the placeholder before any loaded state arrives; if the drawable lookup
            // returns null, the thumbnail is left unchanged.
            binding.countryThumbnail.assetType = AndesThumbnailAssetType.c(it)
        }
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(SelectCurrencyClickListener(this, 0))
        // Tied to viewLifecycleOwner rather than the fragment, so collection follows the view's
        // lifetime and does not touch a binding that is gone.
        viewModel?.uiState?.let { collectLatest(viewLifecycleOwner, it) { state -> updateUi(state) } }
    }

    /**
     * Any state that is not a LoadedState is ignored, so the screen keeps whatever the last loaded
     * state set.
     */
    private fun updateUi(state: SelectCurrencyUiState) {
        (state as? LoadedState)?.let { configureUI(it) }
    }

    /**
     * Labels the context as `context` so the nested lambdas and getString calls use it even inside
     * the binding scope.
     */
    private fun configureUI(state: LoadedState) {
        with(requireContext()) context@{
            with(binding) {
                exchangeRateText.text = state.conversionText
                // The markup percentage is formatted into the caption resource's placeholder.
                val markupCaption = getString(
                    PaymentActionsStringResources.isp_sf_payment_actions_select_currency_markup_caption,
                    state.markupPercentage
                )
                markupText.text = markupCaption
                val confirmButtonText = getString(
                    PaymentActionsStringResources.isp_sf_payment_actions_select_currency_confirm_button,
                    state.exchangeCurrencyFormatted
                )
                primaryButton.text = confirmButtonText

                // The deny button shows the local currency's name, while the confirm button shows
                // the formatted exchange amount.
                val denyButtonText = getString(
                    PaymentActionsStringResources.isp_sf_payment_actions_select_currency_deny_button,
                    state.currency.name
                )
                secondaryButton.text = denyButtonText

                // The exchange and local money views each get an amount and its currency, so both
                // values appear side by side.
                exchangeMoneyAmount.setAmount(state.exchangeCurrencyAmount)
                exchangeMoneyAmount.setCurrency(state.exchangeCurrency)
                localMoneyAmount.setAmount(state.currencyAmount)
                localMoneyAmount.setCurrency(state.currency)

                val drawable = ContextCompat.getDrawable(
                    this@context,
                    R.drawable.isp_sf_payment_actions_currency_placeholder
                )!!
                // The placeholder is shown until the remote currency thumbnail is loaded
                val thumbnail = AndesThumbnailAssetType.d(drawable) {
                    val provider = a.a(this@context)
                    provider.d = state.exchangeCurrencyThumbnail
                    val builder = provider.a()
                    builder.a(ProviderType.REMOTE)
                    builder.execute()
                }
                // Replaces the thumbnail set in onViewCreated on every loaded state.
                countryThumbnail.assetType = thumbnail

                // Listeners are set again on every loaded state, and each new one replaces the
                // last.
                primaryButton.setOnClickListener(SelectCurrencyClickListener(this@SelectCurrencyFragment, 1))
                secondaryButton.setOnClickListener(SelectCurrencyClickListener(this@SelectCurrencyFragment, 2))
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding is still reachable.
        binding.toolbar.setNavigationOnClickListener(null)
        removeSupportActionBar()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The title is empty, so only the info icon shows, and SHOW_AS_ACTION_ALWAYS keeps it in
        // the toolbar.
        menu.add(0, TOOLTIP_MENU_ITEM_ID, DEFAULT_POSITION, "").apply {
            setIcon(R.drawable.andes_ui_info_24)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true when the tooltip item is handled; any other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = with(requireContext()) {
        when (item.itemId) {
            TOOLTIP_MENU_ITEM_ID -> {
                // The help event is dispatched before the tooltip is built and shown.
                viewModel?.dispatch(ContextualHelpButtonPressed(paymentUiStateProvider.provide()))
                val toolTip = AndesTooltip(
                    this,
                    AndesTooltipColor.c,
                    getString(
                        PaymentActionsStringResources.isp_sf_payment_actions_select_currency_tooltip_title
                    ),
                    getString(
                        PaymentActionsStringResources.isp_sf_payment_actions_select_currency_tooltip_body
                    ),
                    true,
                    AndesTooltipLocation.BOTTOM
                )
                // Anchored to the toolbar's child at index 2, so changing the toolbar's children
                // changes where the tooltip points.
                toolTip.u(binding.toolbar.getChildAt(2))
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {
        /**
         * Matched in onOptionsItemSelected to recognise the item added in onCreateOptionsMenu.
         */
        private const val TOOLTIP_MENU_ITEM_ID = 1
        private const val DEFAULT_POSITION = 0
    }
}
