/*
 * Lets the user split a payment between two methods: a first, splittable method, and then a second
 * method picked from that first method's list of available options. A view model shared with the
 * hosting activity drives the screen through three live data streams. The section model draws both
 * lists, the title stream restyles the collapsing toolbar, and the navigation state either returns
 * the split selection and pops this screen or pushes an installments screen. The list adapters get
 * listeners built with this fragment, and the selection methods below report each choice to the
 * view model and refresh the footers.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.quanerex.android.liveness_detection.liveness.utils.UiUtils
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.discounts.payers.vsp.ui.AppBarOffsetChangedListener
import com.quanerex.android.onlinepayments.supertoken.core.fingerprint.BiometricCompat
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.view.ClickDispatcher
import com.mercadopago.android.px.R
import com.mercadopago.android.px.core.presentation.ui.DividerItemDecoration
import com.mercadopago.android.px.databinding.SplitPaymentMethodBinding
import com.mercadopago.android.px.internal.accessibility.util.AmountAccessibilityFormatter
import com.mercadopago.android.px.internal.base.BaseFragment
import com.mercadopago.android.px.internal.datasource.spandata.discovery.DiscoveryTrace
import com.mercadopago.android.px.internal.datasource.spandata.render.RenderTrace
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import com.mercadopago.android.px.internal.features.one_tap.split.domain.SplitSelectionBM
import com.mercadopago.android.px.internal.util.HeadingAccessibilityDelegate
import com.mercadopago.android.px.model.internal.OneTapItem

class SplitPaymentMethodFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SplitPaymentMethodBinding
    /**
     * Written to the saved-instance bundle and replaced from it in onViewCreated;
     * updateToolbarTitle reads its isShow flag.
     */
    var toolbarState = SplitToolbarUIStateVM()

    // The view model is scoped to the hosting activity.
    val viewModel: SplitSelectorViewModel by lazy {
        // Built on first access, so that first access must happen while the fragment is attached,
        // because requireActivity throws otherwise.
        val activity = requireActivity()
        val module = PxDependencyLocator.getInstance().viewModelModule
        if (activity !is FragmentActivity) {
            throw IllegalStateException("Component must be a Fragment or FragmentActivity")
        }
        lazy(SplitSelectorActivityViewModelFactory(module, activity, null, null)).value as SplitSelectorViewModel
    }

    /**
     * Fills the titles, builds the second list with the item at position preselected, and selects
     * that item. Only then does it report the first method to the view model, so the second-method
     * callbacks run before the first-method callback.
     */
    fun showSplittablePaymentMethod(
        splittablePaymentMethodItem: SplitPaymentMethodModelVM,
        position: Int
    ) {
        // The item must be a SplittablePaymentMethodVM; any other subtype throws
        // ClassCastException.
        with(splittablePaymentMethodItem as SplittablePaymentMethodVM) {
            title?.run {
                binding.splittablePaymentMethodsTitle.setText(this)
            }
            with(paymentMethods) {
                title?.run {
                    binding.paymentMethodsTitle.setText(this)
                }
                val listener = SecondPaymentMethodSelectedListener(this@SplitPaymentMethodFragment)

                binding.paymentMethods.adapter = SplitPaymentMethodAdapter(
                    position,
                    availablePaymentMethods,
                    listener,
                    requireContext()
                )
                // The position must be a valid index into availablePaymentMethods, or this throws
                // IndexOutOfBoundsException.
                selectPaymentMethod(paymentMethods.availablePaymentMethods.get(position))
                description?.run {
                    binding.description.setText(this)
                }
            }
            viewModel.onFirstPaymentMethodSelected(splittablePaymentMethodItem)

            // Content descriptions are set only when accessibility is on, using the formatted
            // message of each title instead of its raw text.
            if (UiUtils.isAccessibilityEnabled(context)) {
                splittablePaymentMethodItem.title?.run {
                    binding.splittablePaymentMethodsTitle.contentDescription =
                            AmountAccessibilityFormatter(requireContext()).format(message)
                }
                splittablePaymentMethodItem.paymentMethods.title?.run {
                    binding.paymentMethodsTitle.contentDescription =
                            AmountAccessibilityFormatter(requireContext()).format(message)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK from the installments screen (request code 305) triggers resolveResult;
        // every result is still passed to super.
        if (requestCode == SPLIT_PAYMENT_METHOD_INSTALLMENTS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.resolveResult()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching to the container, because the fragment manager
        // adds the returned root itself.
        binding = SplitPaymentMethodBinding.bind(
            inflater.inflate(
                R.layout.px_fragment_split_payment_method,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both parcelables are read back under the same keys in onViewCreated.
        outState.putParcelable(EXTRA_SPLIT_STATE, viewModel.state)
        outState.putParcelable(TOOLBAR_STATE, toolbarState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Observers are tied to the view lifecycle, so they detach when the view is destroyed
            // and are re-registered when it is recreated.
            splitPaymentMethodModelLiveData.observe(viewLifecycleOwner, Observer(::draw))
            splitPaymentMethodTitleLiveData.observe(viewLifecycleOwner, Observer(::updateToolbarTitle))
            navigationStateLiveData.observe(viewLifecycleOwner, Observer(::navigateTo))
        }
        // Saved state is restored before initSplitPaymentMethodsSection is called further down.
        savedInstanceState?.run {
            getParcelable<SplitSelectorViewModel.State?>(EXTRA_SPLIT_STATE)?.run {
                viewModel.restoreState(this)
            }
            getParcelable<SplitToolbarUIStateVM>(TOOLBAR_STATE)?.run {
                toolbarState = this
            }
        }
        arguments?.run {
            val selectedSplitData: SplitSelectionBM? = getParcelable(SELECTED_SPLIT_DATA)
            // The one-tap key is required, and a missing key throws IllegalStateException; the
            // prior split selection may be null.
            val oneTapKey: OneTapItem.Key = checkNotNull(getParcelable(EXTRADATA_ONE_TAP_KEY))

            viewModel.initSplitPaymentMethodsSection(oneTapKey, selectedSplitData)
        }
        binding.appBar.a(AppBarOffsetChangedListener(this, 1))
        (activity as? AppCompatActivity).run {
            this?.setSupportActionBar(binding.toolbar)
            this?.supportActionBar?.apply {
                v(false)
                s(true)
                u(true)
                B()
                // The toolbar's navigation button is routed to the activity's back press.
                binding.toolbar.setNavigationOnClickListener {
                    this@run?.onBackPressed()
                }
            }
        }
        // Both lists get the same divider decoration; if the context is null or the drawable
        // cannot be loaded, that list is left without dividers.
        binding.splittablePaymentMethods.apply {
            this@SplitPaymentMethodFragment.context?.run {
                val divider = ContextCompat.getDrawable(this, R.drawable.px_item_option_decorator_divider)
                divider?.run {
                    val itemDecoration = DividerItemDecoration(this)
                    this@apply.addItemDecoration(itemDecoration)
                }
            }
        }
        binding.paymentMethods.apply {
            this@SplitPaymentMethodFragment.context?.run {
                val divider = ContextCompat.getDrawable(this, R.drawable.px_item_option_decorator_divider)
                divider?.run {
                    val itemDecoration = DividerItemDecoration(this)
                    this@apply.addItemDecoration(itemDecoration)
                }
            }
        }
        binding.footerTop.listener = ClickDispatcher(this, 22)
        // With accessibility on, the back button gets a spoken label, and three views are marked
        // as headings; the two title headings are applied only on API 28 and above.
        if (UiUtils.isAccessibilityEnabled(context)) {
            binding.toolbar.navigationContentDescription = getString(R.string.px_label_back)
            ViewCompat.q0(binding.description, HeadingAccessibilityDelegate())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                BiometricCompat.setAccessibilityHeading(binding.splittablePaymentMethodsTitle)
                BiometricCompat.setAccessibilityHeading(binding.paymentMethodsTitle)
            }
        }
    }

    /**
     * Each of these three hooks forwards a render or discovery trace event to the view model.
     */
    override fun finishDiscoveryTrace() {
        viewModel.onFinishTrace(DiscoveryTrace.Finish())
    }

    override fun finishRenderTraceAndStartDiscoveryTrace() {
        viewModel.onFinishTrace(RenderTrace.Finish())
        viewModel.onStartTrace(DiscoveryTrace.Start())
    }

    override fun startRenderTrace() {
        viewModel.onStartTrace(RenderTrace.Start())
    }

    /**
     * The item must be an AvailablePaymentMethodVM. It is recorded as the second method, and the
     * previously chosen payer cost index is cleared because it belonged to the old choice. When
     * the item has no footer, both footers keep their previous content.
     */
    fun selectPaymentMethod(paymentMethodItem: SplitPaymentMethodModelVM) {
        val paymentMethod = paymentMethodItem as AvailablePaymentMethodVM
        viewModel.onSecondPaymentMethodSelected(paymentMethod)
        viewModel.onCleanSelectedPayerCostIndex()
        paymentMethod.displayInfo.footer?.run {
            binding.footerTop.update(this)
            binding.footerBottom.update(this)
        }
        viewModel.trackViewSplitPaymentMethod()
    }

    /**
     * Draws the header and the first list, then opens the second list for the default first item.
     * For example, with firstDefaultPositionSelected 0 and secondDefaultPositionSelected 1, item 0
     * is highlighted, and the second list is built from item 0's methods with its item 1 selected.
     */
    private fun draw(splitPaymentMethodSection: SplitPaymentMethodSectionVM) {
        with(splitPaymentMethodSection) {
            val sectionTitle = header?.title
            sectionTitle?.run {
                binding.headerTitle.setText(this)
            }
            val listener = FirstPaymentMethodSelectedListener(this@SplitPaymentMethodFragment,
                splitPaymentMethodSection)
            binding.splittablePaymentMethods.adapter = SplitPaymentMethodAdapter(
                firstDefaultPositionSelected,
                splittablePaymentMethods,
                listener,
                requireContext()
            )
            showSplittablePaymentMethod(
                splittablePaymentMethods.get(firstDefaultPositionSelected),
                secondDefaultPositionSelected
            )
        }
    }

    private fun updateToolbarTitle(text: String) {
        // The toolbar styling needs both conditions: an empty text falls to the transparent style
        // even when isShow is true.
        if (toolbarState.isShow && text.isNotEmpty()) {
            binding.collapsingToolbar.title = text
            // A gradient tinted with the brand fill color is used as the shown toolbar's
            // background, paired with a white back arrow.
            val gradient = GradientDrawable()
            gradient.setColorFilter(
                ColorTokenResolver.resolveColor(requireContext(), R.attr.andesColorFillBrand),
                PorterDuff.Mode.SRC_ATOP
            )
            binding.toolbar.background = gradient
            val arrowResId: Int = R.drawable.ic_white_arrow_back_24
            (activity as? AppCompatActivity).run {
                this?.apply {
                    supportActionBar?.z(arrowResId)
                }
            }
        } else {
            // In the hidden style the title is cleared and the toolbar is transparent, with a
            // black back arrow for contrast.
            binding.collapsingToolbar.title = ""
            binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
            val arrowResId: Int = R.drawable.ic_black_arrow_back_24
            (activity as? AppCompatActivity).run {
                this?.apply {
                    supportActionBar?.z(arrowResId)
                }
            }
        }
    }

    private fun navigateTo(navigationState: SplitSelectorViewModel.NavigationState) {
        when (navigationState) {
            is SplitSelectorViewModel.NavigationState.GoToOneTap -> {
                // The split selection travels back under EXTRA_SPLIT_SELECTION with RESULT_OK.
                val intent = Intent().apply {
                    putExtra(EXTRA_SPLIT_SELECTION, navigationState.splitSelectionBM)
                }
                val supportFragmentManager = requireActivity().supportFragmentManager
                supportFragmentManager.e(
                    FragmentResultDispatcher(
                        this,
                        Activity.RESULT_OK,
                        intent,
                        supportFragmentManager
                    )
                )
                // The back press pops this screen once the result dispatcher has been handed to
                // the fragment manager.
                requireActivity().onBackPressed()
            }
            is SplitSelectorViewModel.NavigationState.ContinueToSummary -> {
                val fragment = SplitPaymentMethodInstallmentsFragment()
                // Targeting this fragment with request code 305 is what routes the installments
                // result into onActivityResult above.
                fragment.setTargetFragment(this, SPLIT_PAYMENT_METHOD_INSTALLMENTS_REQUEST_CODE)
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                // Four animations are given so that both the push and the back-stack pop are
                // animated.
                transaction.setCustomAnimations(
                    R.anim.px_slide_right_to_left_in,
                    R.anim.px_slide_right_to_left_out,
                    R.anim.px_slide_left_to_right_in,
                    R.anim.px_slide_left_to_right_out
                )
                transaction.n(R.id.one_tap_fragment, fragment, SPLIT_NAVIGATION_TAG)
                // Adding to the back stack under the same tag lets Back return to this screen
                // instead of leaving the host.
                transaction.addToBackStack(SPLIT_NAVIGATION_TAG)
                transaction.commit()
            }
        }
    }

    companion object {
        /**
         * The request code must match the check in onActivityResult, and the string keys must
         * match between the save and restore paths and the caller's arguments.
         */
        private const val SPLIT_PAYMENT_METHOD_INSTALLMENTS_REQUEST_CODE = 305
        private const val EXTRA_SPLIT_STATE = "EXTRA_SPLIT_STATE"
        private const val TOOLBAR_STATE = "TOOLBAR_STATE"
        private const val SELECTED_SPLIT_DATA = "SELECTED_SPLIT_DATA"
        private const val EXTRADATA_ONE_TAP_KEY = "ONE_TAP_KEY"
        private const val EXTRA_SPLIT_SELECTION = "EXTRA_SPLIT_SELECTION"
        private const val SPLIT_NAVIGATION_TAG = "TAG_SPLIT_PAYMENT_METHOD_INSTALLMENTS"
    }
}
