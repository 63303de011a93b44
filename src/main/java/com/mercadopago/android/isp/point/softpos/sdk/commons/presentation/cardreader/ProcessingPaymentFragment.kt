/*
 * Shows the processing-payment screen for the ReadCard step: onCreateView inflates
 * softpos_fragment_processing_payment and stores its binding in a holder, with no further view
 * setup afterwards. Its presenter and action id match LoadingPaymentFragment: a CardErrorPresenter
 * built from the flow navigator and the flow state repository in the DI modules.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.softpos.LayoutIds
import com.mercadopago.android.isp.point.softpos.databinding.ProcessingPaymentFragmentBinding
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingHolderImpl
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingProvider

internal class ProcessingPaymentFragment : ActionMvpPointAbstractFragment<ErrorDisplayView, CardErrorPresenter>(), ViewBindingProvider<ProcessingPaymentFragmentBinding> {

    /**
     * Holds the binding set in onCreateView, and requireBinding reads it from here.
     */
    private val bindingHolder = ViewBindingHolderImpl<ProcessingPaymentFragmentBinding>()

    override fun getMvpView(): MvpView = this

    /**
     * Both presenter dependencies come from the module providers through get().
     */
    override fun createPresenter(): CardErrorPresenter {
        return CardErrorPresenter(
            TtpFlowEngineModule.flowManager.get(),
            CommonsRepositoryModule.flowStateRepository.get()
        )
    }

    override fun getName(): ActionId {
        return SdkActions.ReadCard
    }

    override fun requireBinding(function: (ProcessingPaymentFragmentBinding.() -> Unit)?): ProcessingPaymentFragmentBinding = bindingHolder.requireBinding(function)

    /**
     * Inflated with attachToRoot false; bind receives the binding, viewLifecycleOwner and the
     * class name, and returns the view handed back to the fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingHolder.bind(
            binding = ProcessingPaymentFragmentBinding.bind(inflater.inflate(LayoutIds.softpos_fragment_processing_payment, container, false)),
            owner = viewLifecycleOwner,
            className = ProcessingPaymentFragment::class.java.name
        )
}
