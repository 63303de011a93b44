/*
 * Shows a processing-payment screen as a flow engine step that reports the same ReadCard action id
 * as LoadingPaymentFragment. createPresenter resolves FlowManager and FlowStateRepository from the
 * dependency injector. When a lookup fails, it runs a lazy initialization sequence and retries,
 * then builds a CardErrorPresenter from the two objects. onCreateView inflates the processing
 * layout and registers its binding with the view lifecycle. Unlike the loading fragment, it starts
 * no skeleton animation after the view is created.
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
import com.mercadopago.android.isp.point.softpos.databinding.SoftposFragmentProcessingPaymentBinding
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

/**
 * The fragment is its own MvpPointView and exposes its binding through ViewBindingProvider.
 */
internal class ProcessingPaymentFragment :
    ActionMvpPointAbstractFragment<MvpPointView, CardErrorPresenter>(),
    ViewBindingProvider<SoftposFragmentProcessingPaymentBinding> {

    /**
     * Set in onCreateView and read back through requireBinding.
     */
    private val viewBindingHolder = ViewBindingHolderImpl<SoftposFragmentProcessingPaymentBinding>()

    //region Abstract Fragment
    override fun createPresenter(): CardErrorPresenter {
        // A second failed lookup is not caught, so DependencyNotFoundException leaves
        // createPresenter. The cast fails if the injector returns an object of another type.
        val flowManager = (try {
            DependencyInjector.instance.get(FlowManager::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Builds the dependency graph on demand, then retries the lookup
            if (DependencyInjector.isLazyInitEnabled()) {
                // The initializers run in this fixed order. requireContext and requireActivity
                // throw IllegalStateException when the fragment is detached.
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
        // Runs the initializer sequence again if this lookup fails, even when the FlowManager
        // lookup succeeded.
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
            flowStateRepository
        )
    }

    /**
     * The fragment is its own view.
     */
    override val mvpView get() = this

    /**
     * Shares the ReadCard id with LoadingPaymentFragment.
     */
    override val name: ActionId
        get() = SdkActions.ReadCard

    /**
     * attachToRoot is false because the fragment manager adds the returned view to parent. The
     * class name tags the binding registration with the view lifecycle owner.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View =
        SoftposFragmentProcessingPaymentBinding.bind(
            inflater.inflate(SoftPosLayoutIds.softpos_fragment_processing_payment, parent, false)
        ).let { viewBinding ->
            viewBindingHolder.bindToLifecycle(
                viewBinding,
                viewLifecycleOwner,
                ProcessingPaymentFragment::class.java.name
            )
        }
    //endregion

    override fun requireBinding(block: SoftposFragmentProcessingPaymentBinding.() -> Unit): SoftposFragmentProcessingPaymentBinding =
        viewBindingHolder.requireBinding(block)
}
