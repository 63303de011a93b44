/*
 * Shows the loading screen for the ReadCard step of the flow: onCreateView inflates
 * softpos_fragment_loading and hands its binding to a holder, then onViewCreated fills
 * containerSkeletonTtpLoading with one shimmering skeleton row. The presenter is a
 * CardErrorPresenter built from the flow navigator and the flow state repository taken from the DI
 * modules, and the fragment serves as its own MVP view.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.softpos.LayoutIds
import com.mercadopago.android.isp.point.softpos.databinding.LoadingFragmentBinding
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingHolderImpl
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingProvider
import com.mercadopago.payment.flow.fcu.utils.ui.OrientationAnimation
import com.mercadopago.payment.flow.fcu.utils.ui.ShimmerPlaceholderLayout

internal class LoadingPaymentFragment : ActionMvpPointAbstractFragment<ErrorDisplayView, CardErrorPresenter>(), ViewBindingProvider<LoadingFragmentBinding> {

    /**
     * Stores the binding set in onCreateView, and requireBinding reads it from here, so any
     * binding access relies on onCreateView having run first.
     */
    private val bindingHolder = ViewBindingHolderImpl<LoadingFragmentBinding>()

    override fun getMvpView(): MvpView = this

    companion object

    /**
     * Both dependencies are taken from the module providers with get() when the presenter is
     * created, which is the same pair ProcessingPaymentFragment uses.
     */
    override fun createPresenter(): CardErrorPresenter {
        return CardErrorPresenter(
            TtpFlowEngineModule.flowManager.get(),
            CommonsRepositoryModule.flowStateRepository.get()
        )
    }

    /**
     * Reports SdkActions.ReadCard, the same action id that ProcessingPaymentFragment returns.
     */
    override fun getName(): ActionId {
        return SdkActions.ReadCard
    }

    override fun requireBinding(function: (LoadingFragmentBinding.() -> Unit)?): LoadingFragmentBinding = bindingHolder.requireBinding(function)

    /**
     * The layout is inflated with attachToRoot false, leaving the attaching to the fragment
     * machinery; bind also gets viewLifecycleOwner and the class name, and the view it returns
     * becomes this fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingHolder.bind(
            binding = LoadingFragmentBinding.bind(inflater.inflate(LayoutIds.softpos_fragment_loading, container, false)),
            owner = viewLifecycleOwner,
            className = LoadingPaymentFragment::class.java.name
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs with the binding as receiver, so containerSkeletonTtpLoading names the view in the
        // inflated layout; the single row is added before the container is shown and the
        // horizontal shimmer is started.
        requireBinding {
            val shimmer = ShimmerPlaceholderLayout(
                context = requireContext(),
                container = containerSkeletonTtpLoading
            )
            shimmer.addRows(
                rowLayout = LayoutIds.softpos_loader_skeleton,
                rowsCount = 1
            )
            shimmer.showContainer()
            shimmer.startShimmer(OrientationAnimation.HORIZONTAL)
        }
    }
}
