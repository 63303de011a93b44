/*
 * Hosts the unified installments view inside a parent fragment and shows which of two payment
 * method options is on top. On first creation it sends a ChangeApplication event for the model
 * read from its arguments. It then observes the view model's state and brings the selected
 * option's view to the front on each PaymentMethodChanged. While resumed it registers itself with
 * a parent that implements ChangePayerCost, and link clicks go to the parent if it listens for
 * them.
 */
package com.mercadopago.android.px.internal.features.one_tap.unified_installments.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.mercadopago.android.px.R
import com.mercadopago.android.px.databinding.PxFragmentUnifiedInstallmentsBinding
import com.mercadopago.android.px.internal.features.one_tap.RenderMode
import com.mercadopago.android.px.internal.features.one_tap.slider.SliderMarkerL
import com.mercadopago.android.px.internal.view.LinkableTextListener
import com.mercadopago.android.px.internal.viewmodel.drawables.UnifiedInstallmentsDrawableFragmentItem
import com.mercadopago.android.px.model.TermsAndConditionsLinks

internal class UnifiedInstallmentsFragment: Fragment(), SliderMarkerL, LinkableTextListener {

    private val viewModelModule = PrepaidUtils.getDependencies("getViewModelModule(...)")
    private val initialArguments = arguments
    private val viewModel: UnifiedInstallmentsViewModel by lazy {
        viewModelModule.getViewModel(
            this,
            UnifiedInstallmentsViewModel::class.java,
            this,
            initialArguments,
        )
    }
    private var binding: PxFragmentUnifiedInstallmentsBinding? = null
    /**
     * Read lazily because newInstance sets the arguments only after construction; requireArguments
     * throws if the fragment was made without them.
     */
    private val model by lazy {
        requireArguments().get(ARG_MODEL) as UnifiedInstallmentsDrawableFragmentItem
    }
    private val renderMode by lazy {
        requireArguments().get(ARG_RENDER_MODE) as RenderMode
    }
    /**
     * Non-null only between onResume and onPause, so the parent never keeps a reference to a
     * paused fragment.
     */
    private var host: ChangePayerCost? = null

    override fun onLinkClicked(termsAndConditionsLinks: TermsAndConditionsLinks) {
        // If the parent does not implement LinkableTextListener, the click is dropped.
        val parent = parentFragment
        if (parent is LinkableTextListener) {
            parent.onLinkClicked(termsAndConditionsLinks)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching; the container adds the root view itself.
        binding = PxFragmentUnifiedInstallmentsBinding.bind(
            inflater.inflate(
                R.layout.px_fragment_unified_installments,
                container,
                false
            )
        )
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        host?.unifiedInstallmentsFragment = null
        host = null
    }

    override fun onPause() {
        super.onPause()
        // Clears the parent's back-reference before dropping host, so the parent stops calling
        // into this fragment.
        host?.unifiedInstallmentsFragment = null
        host = null
    }

    override fun onResume() {
        super.onResume()
        parentFragment?.run {
            if (this is ChangePayerCost) {
                host = this
                host?.unifiedInstallmentsFragment = this@UnifiedInstallmentsFragment
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so updates stop when the view is destroyed; other State
        // types are ignored.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is State.PaymentMethodChanged) {
                bringSelectedOptionToFront(state.paymentMethodOptionsVM)
            }
        }
        // Only request the initial application on first creation, not after a state restore.
        if (savedInstanceState == null) {
            viewModel.send(UnifiedInstallmentsEvent.ChangeApplication(model))
        }
    }

    companion object {
        private const val ARG_MODEL = "ARG_MODEL"
        private const val ARG_RENDER_MODE = "ARG_RENDER_MODE"

        fun newInstance(
            model: UnifiedInstallmentsDrawableFragmentItem,
            renderMode: RenderMode
        ) = UnifiedInstallmentsFragment().apply {
            // Both values go in the bundle so the lazy model and renderMode reads can find them
            // later.
            arguments = bundleOf(
                ARG_RENDER_MODE to renderMode,
                ARG_MODEL to model,
            )   
        }
    }

    /**
     * The flagged view is raised when the first option is selected, otherwise the second method's
     * view; both calls do nothing once binding is null.
     */
    fun bringSelectedOptionToFront(paymentMethodOptionsVM: PaymentMethodOptionsVM) {
        if(paymentMethodOptionsVM.firstPaymentMethod.selected) {
            binding?.flagged?.bringToFront()
        } else {
            binding?.secondPaymentMethod?.bringToFront()
        }
    }
}
