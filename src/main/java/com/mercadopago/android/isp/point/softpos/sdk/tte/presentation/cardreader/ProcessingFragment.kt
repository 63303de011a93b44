/*
 * Shows the processing screen for the ReadCard action and builds the CardErrorPresenter that
 * drives it. createPresenter looks up a FlowManager and a FlowStateRepository in the
 * ActivityClassResolver container. If a lookup misses, it runs the setup calls and loads the
 * Softpos DI modules, then asks again. onCreateView inflates the layout and hands the binding to a
 * ViewBindingHolderImpl tied to the view lifecycle, and requireBinding reads through that same
 * holder.
 */
package com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.cardreader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_common.y7
import com.quanerex.android.wallet.home.sections.utils.ContactSelectionViewModel
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.databinding.SoftposTteProcessingBinding
import com.mercadopago.android.isp.point.softpos.di.SoftposDiModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions.ReadCard
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardErrorPresenter
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.architecture.base.FragmentMvpView
import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ActivityClassResolver
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingHolder
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingHolderImpl
import timber.log.Timber

class ProcessingFragment :
    ActionMvpPointAbstractFragment<FragmentMvpView, CardErrorPresenter>(),
    ViewBindingHolder {

    /**
     * The one holder shared by onCreateView, which fills it, and requireBinding, which delegates
     * to it.
     */
    private val viewBindingHolder = ViewBindingHolderImpl<SoftposTteProcessingBinding>()

    override fun createPresenter(): CardErrorPresenter {
        // A missing dependency means DI is not set up yet: set it up and look it up again
        val flowManager = (
            try {
                // The container returns a loosely typed result that is cast to FlowManager below,
                // so an object of another type registered here fails at the cast with
                // ClassCastException.
                ActivityClassResolver.container.get(FlowManager::class.java, null)
            } catch (e: DependencyNotFoundException) {
                // Logs the lookup failure at debug level under the "DI" tag before the fallback
                // setup runs, so that path shows in logs.
                Timber.tag("DI").d(e.message)
                ContactSelectionViewModel.initialize(requireContext())
                // Loads base, common, operation and card-reader modules in that order. The
                // activity's fallback loads only common and operation modules, so this screen does
                // the card-reader setup itself.
                SoftposDiModule.loadBaseModules()
                SoftposDiModule.loadCommonModules()
                SoftposDiModule.loadOperationModules()
                SoftposDiModule.loadCardReaderModules()
                y7.h(requireActivity())
                // This second lookup is not guarded, so if the dependency is still missing,
                // DependencyNotFoundException propagates out of createPresenter.
                ActivityClassResolver.container.get(FlowManager::class.java, null)
            }
            ) as FlowManager
        // This lookup runs on its own, so the whole setup runs again whenever FlowStateRepository
        // is also missing, even if the FlowManager fallback has just run.
        val flowStateRepository = (
            try {
                ActivityClassResolver.container.get(FlowStateRepository::class.java, null)
            } catch (e: DependencyNotFoundException) {
                Timber.tag("DI").d(e.message)
                ContactSelectionViewModel.initialize(requireContext())
                SoftposDiModule.loadBaseModules()
                SoftposDiModule.loadCommonModules()
                SoftposDiModule.loadOperationModules()
                SoftposDiModule.loadCardReaderModules()
                y7.h(requireActivity())
                ActivityClassResolver.container.get(FlowStateRepository::class.java, null)
            }
            ) as FlowStateRepository
        // The presenter gets both resolved dependencies through its constructor.
        return CardErrorPresenter(flowManager, flowStateRepository)
    }

    override fun getMvpView() = this

    /**
     * Identifies this screen to the flow engine as the ReadCard action.
     */
    override fun getName(): ActionId = ReadCard

    override fun requireBinding(viewBinder: (View) -> SoftposTteProcessingBinding) = viewBindingHolder.requireBinding(viewBinder)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        val view = inflater.inflate(R.layout.softpos_tte_processing, container, false)
        // The holder receives the bound view, the view lifecycle owner and the class name, and its
        // result is returned as the fragment's view.
        return viewBindingHolder.initBinding(
            SoftposTteProcessingBinding.bind(view),
            viewLifecycleOwner,
            ProcessingFragment::class.java.name
        )
    }
}
