/*
 * Shows the installment options for one payment method of a split payment, keeping the header,
 * list, footers, toolbar and card info in step with SplitSelectorViewModel. onViewCreated
 * registers every LiveData observer first, then restores any saved view-model state, toolbar state
 * and selected index, and only then calls initInstallmentsSection, so the values it publishes
 * reach views already being watched. The fragment keeps the selected index, the last pill
 * comparable and the toolbar state itself so onSaveInstanceState can write them back. When the
 * model asks to go to one tap, the split selection is packed into an Intent and passed to a result
 * dispatcher with RESULT_OK before the activity's back press runs.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation

import android.app.Activity.RESULT_OK
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.liveness_detection.liveness.utils.UiUtils
import com.quanerex.android.discounts.payers.vsp.ui.AppBarOffsetChangedListener
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.view.ClickDispatcher
import com.mercadopago.android.px.AndesColorResources
import com.mercadopago.android.px.DrawableResources
import com.mercadopago.android.px.LayoutResources
import com.mercadopago.android.px.StringResources
import com.mercadopago.android.px.core.CoreColorResources
import com.mercadopago.android.px.core.commons.extensions.isNullOrNotEmpty
import com.mercadopago.android.px.core.presentation.extensions.load
import com.mercadopago.android.px.core.presentation.ui.DividerItemDecoration
import com.mercadopago.android.px.core.presentation.utils.ColorUtils2
import com.mercadopago.android.px.databinding.SplitPaymentMethodInstallmentsBinding
import com.mercadopago.android.px.internal.base.BaseFragment
import com.mercadopago.android.px.internal.datasource.spandata.SpanDataHolder
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import com.mercadopago.android.px.internal.features.highlight_pill.adapter.HighlightPillAdapter
import com.mercadopago.android.px.internal.features.one_tap.installments.InstallmentViewHolder
import com.mercadopago.android.px.internal.features.payment_congrats.adapter.TextListAdapter
import com.mercadopago.android.px.internal.features.security_code.SecurityCodeClickListener
import com.mercadopago.android.px.internal.accessibility.SplitPaymentMethodAccessibilityDelegate
import com.mercadopago.android.px.internal.viewmodel.GenericColor

internal class SplitPaymentMethodInstallmentsFragment : BaseFragment() {

    /**
     * Resolved once, on first access, by building SplitSelectorActivityViewModelLoader from the
     * locator's view-model module and the host activity, then casting the loaded value to
     * SplitSelectorViewModel.
     */
    val viewModel: SplitSelectorViewModel by lazy {
        val component = requireActivity()
        val viewModelModule = PxDependencyLocator.getInstance().viewModelModule
        if (component !is FragmentActivity) {
            throw IllegalStateException("Component must be a Fragment or FragmentActivity")
        }
        lazy(SplitSelectorActivityViewModelLoader(viewModelModule, component, null, null)).value as SplitSelectorViewModel
    }
    /**
     * Assigned in onCreateView, so it must not be read before then; every observer and setup step
     * in onViewCreated relies on it.
     */
    private lateinit var binding: SplitPaymentMethodInstallmentsBinding
    /**
     * Stays null until the view model publishes an index or a saved one is restored;
     * onSaveInstanceState writes it only when non-null.
     */
    private var selectedPayerCostIndex: Int? = null
    /**
     * The comparable value the highlight pill last showed, starting at 0.0; it becomes the
     * starting value for the next pill animation.
     */
    private var lastInstallmentsComparable = 0.0
    /**
     * Its isShow flag picks the toolbar styling; within this class it is replaced only when a
     * saved copy is restored.
     */
    private var toolbarUIState: SplitToolbarUIStateVM = SplitToolbarUIStateVM()


    override fun finishDiscoveryTrace() {
        viewModel.onFinishTrace(SpanDataHolder.discoveryPhase.Finish())
    }

    /**
     * Ends the render span and opens the discovery span, so it sits between startRenderTrace and
     * finishDiscoveryTrace for the spans to pair up.
     */
    override fun switchRenderTraceToDiscovery() {
        viewModel.onFinishTrace(SpanDataHolder.renderTrace.Finish())
        viewModel.onStartTrace(SpanDataHolder.discoveryPhase.Start())
    }

    override fun startRenderTrace() {
        viewModel.onStartTrace(SpanDataHolder.renderTrace.Start())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToRoot false, leaving it to the fragment manager to attach the root
        // to the container.
        binding = SplitPaymentMethodInstallmentsBinding
            .bind(inflater.inflate(LayoutResources.px_fragment_split_payment_method_installments, container, false))
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_EXTRA_KEY, viewModel.state)
        outState.putParcelable(
            TOOLBAR_STATE_KEY,
            toolbarUIState
        )
        // Only written when known, so a restore without this key has no saved index.
        selectedPayerCostIndex?.let { outState.putInt(SELECTED_PAYER_COST_INDEX, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set only when both header and title are present; otherwise the previous
        // text stays.
        viewModel.splitPaymentMethodInstallmentsModelLiveData.observe(viewLifecycleOwner, { model ->
            model.header?.title?.let {
                binding.title.setText(it)
            }
        })
        // Each emission replaces the whole adapter, then reads the row at selectedPayerCostIndex;
        // that index must lie in range and point to an InstallmentViewHolder.Model, or the cast or
        // lookup throws.
        viewModel.installmentsRowRowLiveData.observe(viewLifecycleOwner, { installmentsRowVM ->
            binding.paymentMethods.adapter = InstallmentsAdapter(installmentsRowVM,
                InstallmentsSelectionListener(this),
                requireContext()
            )
            (installmentsRowVM.installments[installmentsRowVM.selectedPayerCostIndex] as InstallmentViewHolder.Model)
                .let {
                    // Reports the preselected payer cost to the view model and asks for the texts
                    // that go with it, just as a user pick would.
                    viewModel.onSelectedPayerCost(it.payerCost)
                    viewModel.onSplitPaymentMethodsTexts(it.payerCost)
                }
        })
        viewModel.splitPaymentMethodDisplayInfoLiveData.observe(viewLifecycleOwner, { model ->
            binding.displayInfo.apply {
                issuerName.setText(model.issuerName)
                model.lastFourDigits?.let {
                    lastFourDigits.setText(it)
                }
                icon.apply {
                    image.load(model.imageUrl, DrawableResources.px_generic_method, null)
                    // A custom oval is drawn when isNullOrNotEmpty holds for either color; each
                    // color is parsed with the transparent token as its default, and the border is
                    // a 1-pixel stroke.
                    if (model.backgroundColor.isNullOrNotEmpty() || model.borderColor.isNullOrNotEmpty()) {
                        iconBackground.background = GradientDrawable().apply {
                            setColorFilter(ColorUtils2.parseColorOrDefault(
                                requireContext(),
                                CoreColorResources.andesColorTransparent,
                                model.backgroundColor
                            ),
                                PorterDuff.Mode.SRC_ATOP)
                            setStroke(1,
                                ColorUtils2.parseColorOrDefault(requireContext(),
                                    CoreColorResources.andesColorTransparent,
                                    model.borderColor))
                            shape = GradientDrawable.OVAL
                        }
                    } else {
                        // With neither color given, the icon falls back to the stock shape
                        // resource.
                        iconBackground.setBackgroundResource(DrawableResources.px_ic_shape)
                    }
                }

                // A null texts list clears the adapter instead of leaving the old rows.
                texts.adapter = model.texts?.let {
                    TextListAdapter(requireContext(), it)
                }

                // The delegate is set only if accessibility is on when this model arrives; turning
                // it on later has no effect until the next emission.
                if (UiUtils.isAccessibilityEnabled(requireContext())) {
                    accessibilityContainer.setAccessibilityDelegate(
                        SplitPaymentMethodAccessibilityDelegate(model)
                    )
                }
            }
        })
        viewModel.totalAmountTextLiveData.observe(viewLifecycleOwner, {
            binding.footer.setTotalAmountText(it)
        })
        viewModel.navigationStateLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is SplitSelectorViewModel.NavigationState.GoToOneTap -> {
                    // The selection reaches the caller inside the intent under
                    // EXTRA_SPLIT_SELECTION.
                    val splitSelectionBM = it.splitSelectionBM
                    val intent = Intent().apply {
                        putExtra(EXTRA_SPLIT_SELECTION, splitSelectionBM)
                    }
                    with(requireActivity().supportFragmentManager) {
                        // The dispatcher gets this fragment, RESULT_OK, the intent and the
                        // activity's fragment manager.
                        e(
                            SplitPaymentMethodInstallmentsResultDispatcher(
                                this@SplitPaymentMethodInstallmentsFragment,
                                RESULT_OK,
                                intent,
                                this))
                    }
                    // Runs after the result is handed over, so the caller can read it once this
                    // screen is closed.
                    requireActivity().onBackPressed()
                }
            }
        })
        // Both conditions must hold for the brand styling: with isShow false and title "Cuotas",
        // the else branch still runs and the title is cleared.
        viewModel.splitPaymentMethodInstallmentsTitleLiveData.observe(viewLifecycleOwner, { title ->
            if (toolbarUIState.isShow && title.isNotEmpty()) {
                binding.collapsingToolbar.title = title
                binding.toolbar.background = GradientDrawable().apply {
                    setColorFilter(
                        ColorTokenResolver.resolveColor(requireContext(),
                            AndesColorResources.andesColorFillBrand), PorterDuff.Mode.SRC_ATOP)
                }
                (activity as? AppCompatActivity)?.supportActionBar?.z(
                    DrawableResources.ic_white_arrow_back_24
                )
            } else {
                binding.collapsingToolbar.title = ""
                binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
                (activity as? AppCompatActivity)?.supportActionBar?.z(
                    DrawableResources.ic_black_arrow_back_24
                )
            }
        })
        viewModel.selectedPayerCostIndexLiveData.observe(viewLifecycleOwner, {
            // Mirrored here only so onSaveInstanceState can store it.
            selectedPayerCostIndex = it
        })

        viewModel.installmentsFooterLiveData.observe(viewLifecycleOwner, { footerInfo ->
            binding.footer.setFooter(footerInfo)
            binding.bottomFooter.setFooter(footerInfo)
        })

        viewModel.displayInfoTextsLiveData.observe(viewLifecycleOwner, { texts ->
            if (texts != null) {
                if (!texts.texts.isNullOrEmpty()) {
                    // With a non-empty texts list, only the override texts are shown; without
                    // overrides nothing changes.
                    texts.overridesDisplayInfoTexts?.let { overriddenTexts ->
                        val currentComparable =
                            overriddenTexts.first { it.animationValues != null }.animationValues?.comparable
                                ?: lastInstallmentsComparable
                        // The pill animates from the previously shown value
                        if (lastInstallmentsComparable != currentComparable) {
                            binding.displayInfo.texts.adapter =
                                HighlightPillAdapter(
                                    requireContext(),
                                    overriddenTexts,
                                    lastInstallmentsComparable
                                )
                        }
                        lastInstallmentsComparable = currentComparable
                    }
                } else {
                    // When the list is null or empty, the adapter is rebuilt from it, or cleared
                    // if it is null.
                    binding.displayInfo.texts.adapter =
                        texts.texts?.let {
                            TextListAdapter(requireContext(), it)
                        }
                }
            }
        })

        // Restoring after the observers are registered and before initInstallmentsSection lets the
        // restored state drive the first render.
        savedInstanceState?.let {
            it.getParcelable<SplitSelectorViewModel.State>(STATE_EXTRA_KEY)?.run {
                viewModel.restoreState(this)
            }
            selectedPayerCostIndex = it.getInt(SELECTED_PAYER_COST_INDEX)
            it.getParcelable<SplitToolbarUIStateVM>(TOOLBAR_STATE_KEY)?.run {
                toolbarUIState = this
            }
        }

        // Passes the restored index, or null on a fresh start.
        viewModel.initInstallmentsSection(selectedPayerCostIndex = selectedPayerCostIndex)

        binding.flagged.a(AppBarOffsetChangedListener(this, 2))

        (activity as? AppCompatActivity)?.let {
            // The toolbar must become the support action bar before supportActionBar is read below
            // and in the title observer.
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.apply {
                this.s(true)
                this.u(true)
                binding.toolbar.apply {
                    setNavigationOnClickListener(SecurityCodeClickListener(it, 2))
                    if (UiUtils.isAccessibilityEnabled(requireContext())) {
                        // The back description is set only when accessibility is on at view
                        // creation.
                        this.navigationContentDescription = it.getString(StringResources.px_label_back)
                    }
                }
            }
        }
        with(binding.paymentMethods) {
            setBackgroundColor(GenericColor(AndesColorResources.pxCheckoutPaymentMethodHeaderBackground)
                .getColor(context))
            // This drawable replaces the background color set on the line before.
            background = ContextCompat.getDrawable(context, DrawableResources.px_split_payment_method_background)
            // The divider is added only when both a context and the divider drawable resolve.
            this@SplitPaymentMethodInstallmentsFragment.context?.let { c ->
                ContextCompat.getDrawable(
                c,
                DrawableResources.px_item_option_decorator_divider
                )?.let {
                    addItemDecoration(DividerItemDecoration(it))
                }
            }
        }
        binding.footer.setListener(
            ClickDispatcher(
                this,
                23
            )
        )
    }

    companion object {
        /**
         * Bundle keys used by onSaveInstanceState and read back in onViewCreated;
         * EXTRA_SPLIT_SELECTION names the intent extra that carries the result.
         */
        private const val STATE_EXTRA_KEY = "EXTRA_SPLIT_STATE"
        private const val TOOLBAR_STATE_KEY = "TOOLBAR_STATE"
        private const val SELECTED_PAYER_COST_INDEX = "EXTRA_SELECTED_PAYER_COST_INDEX"
        private const val EXTRA_SPLIT_SELECTION = "EXTRA_SPLIT_SELECTION"
    }
}
