/*
 * Shows a loading screen as a flow engine step that reports itself under the ReadCard action id.
 * createPresenter looks up FlowManager and FlowStateRepository in the dependency injector. When a
 * lookup fails and lazy init is enabled, it first builds the graph, then passes both objects to a
 * CardErrorPresenter. onCreateView inflates the layout and ties its binding to the view lifecycle.
 * onViewCreated then reads that binding to start a horizontal skeleton animation, so it depends on
 * onCreateView having run first.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.cardreader

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.mlkit_vision_barcode.ma
import com.google.android.gms.internal.mlkit_vision_barcode.z1
import com.google.android.gms.internal.mlkit_vision_common.d0
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.mercadopago.android.isp.point.commons.di.CommonsDiInitializer
import com.mercadopago.android.isp.point.softpos.SoftPosLayoutIds
import com.mercadopago.android.isp.point.softpos.databinding.SoftposFragmentLoadingBinding
import com.mercadopago.android.isp.point.softpos.sdk.core.engine.actions.SdkActions
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointView
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingHolderImpl
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingProvider
import com.mercadopago.payment.flow.fcu.utils.ui.OrientationAnimation
import com.mercadopago.payment.flow.fcu.utils.ui.SkeletonLoader

/**
 * The fragment is its own MVP view and exposes its binding through ViewBindingProvider. It shares
 * its presenter type with ProcessingPaymentFragment.
 */
internal class LoadingPaymentFragment :
    ActionMvpPointAbstractFragment<MvpPointView, CardErrorPresenter>(),
    ViewBindingProvider<SoftposFragmentLoadingBinding> {

    /**
     * Receives the binding in onCreateView and serves it to onViewCreated and to requireBinding
     * callers.
     */
    private val viewBindingHolder = ViewBindingHolderImpl<SoftposFragmentLoadingBinding>()

    override fun createPresenter(): CardErrorPresenter {
        // If the retried lookup still misses, DependencyNotFoundException is not caught again and
        // leaves createPresenter. The cast fails if the injector returns an object of another
        // type.
        val flowManager = (try {
            DependencyInjector.instance.get(FlowManager::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Builds the dependency graph on demand, then retries the lookup
            if (DependencyInjector.isLazyInitEnabled()) {
                // These initializer calls run in a fixed order. requireContext and requireActivity
                // throw IllegalStateException if the fragment is not attached.
                u6.q()
                val context: Context = requireContext()
                z1.d(context)
                CommonsDiInitializer.initialize()
                z1.h()
                d0.a()
                d0.b()
                d0.c()
                val activity: FragmentActivity = requireActivity()
                ma.k(activity)
            }
            DependencyInjector.instance.get(FlowManager::class.java, null)
        }) as FlowManager
        // If FlowManager was found but this lookup misses, the same initializer sequence runs
        // again before the retry.
        val flowStateRepository = (try {
            DependencyInjector.instance.get(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Builds the dependency graph on demand, then retries the lookup
            if (DependencyInjector.isLazyInitEnabled()) {
                u6.q()
                val context: Context = requireContext()
                z1.d(context)
                CommonsDiInitializer.initialize()
                z1.h()
                d0.a()
                d0.b()
                d0.c()
                val activity: FragmentActivity = requireActivity()
                ma.k(activity)
            }
            DependencyInjector.instance.get(FlowStateRepository::class.java, null)
        }) as FlowStateRepository
        return CardErrorPresenter(
            flowManager,
            flowStateRepository,
        )
    }

    /**
     * The fragment serves as its own MvpPointView.
     */
    override val mvpView get() = this

    override val name: ActionId
        get() = SdkActions.ReadCard

    /**
     * Inflates without attaching to parent, since the fragment manager attaches the returned view.
     * The binding is registered with the view lifecycle owner under the class name, and what
     * bindToLifecycle returns becomes the root view.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View =
        SoftposFragmentLoadingBinding.bind(
            inflater.inflate(SoftPosLayoutIds.softpos_fragment_loading, parent, false)
        ).let { viewBinding ->
            viewBindingHolder.bindToLifecycle(
                viewBinding,
                viewLifecycleOwner,
                LoadingPaymentFragment::class.java.name
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the binding set in onCreateView. The skeleton is drawn inside
        // softPosLoadingSkeleton using the skeleton layout and then animated horizontally.
        viewBindingHolder.requireBinding {
            SkeletonLoader(requireContext(), softPosLoadingSkeleton).apply {
                setSkeletonLayout(SoftPosLayoutIds.softpos_loader_skeleton, 1)
                show()
                startAnimation(OrientationAnimation.HORIZONTAL)
            }
        }
    }

    /**
     * Delegates to the holder so callers can run a block against the current binding.
     */
    override fun requireBinding(block: SoftposFragmentLoadingBinding.() -> Unit): SoftposFragmentLoadingBinding =
        viewBindingHolder.requireBinding(block)
}
