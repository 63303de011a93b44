/*
 * Runs one of many unrelated actions on a captured target, with an integer id choosing the action.
 * Each instance pairs one target with one id, so this single class can stand in for many different
 * zero-argument lambdas. invoke() is the only entry point. Each branch casts the target to the
 * type it expects and then does one of three things: calls a helper, builds a dependency such as a
 * coroutine scope, view model, provider or navigation component, or, in the fallback, turns a
 * navigation graph into a list of NavigableSystem. Branches that only cause side effects return
 * Unit explicitly.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsScheme
import com.mercadopago.payment.flow.fcu.module.calculator.presenter.CalculatorPaymentPresenter
import com.mercadopago.payment.flow.fcu.module.calculator.view.CalculatorView2
import com.mercadopago.payment.flow.fcu.module.idempotency.activities.IdempotencyActivity
import com.mercadopago.payment.flow.fcu.module.integrators.view.IntegratorNameActivity
import com.mercadopago.payment.flow.fcu.module.integrators.view.IntegratorsOperationActivity
import com.mercadopago.payment.flow.fcu.module.integrators.view.StartFlowActivity
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyActivity
import com.mercadopago.payment.flow.fcu.module.promotion.fragments.AcceptedCardsFragment
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.activities.CartActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.views.CartView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.activities.SelectProductVariantActivity
import com.mercadopago.point.sdk.bbpos.bluetooth.BbposBluetoothAdapter
import com.mercadopago.point.sdk.pax.protocol.PaxDeviceController
import com.mercadopago.selling.activity.di.ActivityModule
import com.mercadopago.selling.activity.presentation.viewmodel.ActivityViewModelFactory
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.card.reader.plugin.enterpin.presentation.EnterPinFragment
import com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel.EnterPinViewModel
import com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel.EnterPinViewModelFactory
import com.mercadopago.selling.card.reader.system.presentation.CardProcessingFragment
import com.mercadopago.selling.card.reader.system.presentation.CardProcessingViewModel
import com.mercadopago.selling.card.reader.system.presentation.CardProcessingViewModelFactory
import com.mercadopago.selling.card.reader.system.presentation.CardReaderViewModel
import com.mercadopago.selling.core.data.local.ContextLocalDataSource
import com.mercadopago.selling.core.di.CoreDependencyModule
import com.mercadopago.selling.core.presentation.BaseBindingFragment
import com.mercadopago.selling.data.configuration.data.repository.NavigationGraphRepositoryImpl
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.dni.di.DisplayModule
import com.mercadopago.selling.dni.domain.usecase.DocumentUseCases
import com.mercadopago.selling.dni.presentation.DocumentCallback
import com.mercadopago.selling.dni.presentation.provider.ContextHolder
import com.mercadopago.selling.dni.presentation.provider.ScreenMetrics
import com.mercadopago.selling.dni.presentation.viewmodel.DocumentViewModel
import com.mercadopago.selling.dynamicfinancing.di.DynamicFinancingModule
import com.mercadopago.selling.dynamicfinancing.presentation.provider.ContextResourceProvider
import com.mercadopago.selling.dynamicfinancing.presentation.view.DynamicFinancingFragment
import com.mercadopago.selling.dynamicfinancing.presentation.viewmodel.DynamicFinancingViewModel
import com.mercadopago.selling.dynamicfinancing.presentation.viewmodel.DynamicFinancingViewModelFactory
import com.mercadopago.selling.genericerror.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.genericerror.presentation.provider.ResourceProvider
import com.mercadopago.selling.navigation.di.NavigationModule
import com.mercadopago.selling.navigation.presentation.NavigationComponentImpl
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.navigation_framework.data.repository.NavigationRepositoryImpl
import com.mercadopago.selling.navigation_framework.domain.model.NavigableSystem
import com.mercadopago.selling.navigation_framework.domain.model.NavigationDestination
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener
import com.mercadopago.selling.ptm.domain.PtmRepository
import com.mercadopago.selling.utils.extensions.orFalse
import com.mercadopago.selling.utils.extensions.orTrue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Runs one of several bundled callbacks, selected by [classId], on the captured [target].
 */
class SwitchFunction(
    @JvmField val target: Any?,
    @JvmField val classId: Int,
) : () -> Any? {

    /**
     * If the runtime type of the target does not match the cast in the chosen branch, a
     * ClassCastException is thrown out of invoke().
     */
    override fun invoke(): Any? {
        val target = target
        // Ids 0 through 28 are matched explicitly. Any other value, including a negative one,
        // reaches the else branch, which expects a NavigationRepositoryImpl target.
        return when (classId) {
            0 -> {
                // The installments list may be null, so the elvis on the next line turns that case
                // into an empty list rather than null.
                val installments = (target as InstallmentsPresenterMLA).installments
                // Keeps only entries whose scheme is AHORA. For example, a list of three
                // installments with one AHORA entry returns a one-element list.
                installments?.filter { it.installmentsScheme == InstallmentsScheme.AHORA } ?: emptyList()
            }
            // Branches 1 to 7 pass the target to a helper on its own class and return that
            // helper's result unchanged.
            1 -> CalculatorPaymentPresenter.amountUpperBound(target as CalculatorView2)
            2 -> IdempotencyActivity.navigateToHomeBackHardware(target as IdempotencyActivity)
            3 -> IntegratorNameActivity.initRecyclerViewStandardList(target as IntegratorNameActivity)
            4 -> IntegratorsOperationActivity.updateIntegratorKeyUI(target as IntegratorsOperationActivity)
            5 -> StartFlowActivity.setupTransactionSource(target as StartFlowActivity)
            6 -> PixKeyActivity.updateLikelyCall1Error(target as PixKeyActivity)
            7 -> AcceptedCardsFragment.initDownTextRefreshLayout(target as AcceptedCardsFragment)
            // The target must actually be a CartActivity, because the second cast needs that
            // concrete type and being a CartView is not enough.
            8 -> {
                ((target as CartView) as CartActivity).presenter.onDialogConfirmed()
                Unit
            }
            9 -> {
                (target as SelectProductVariantActivity).finishWithCart()
                Unit
            }
            10 -> {
                // A plain Job is used here, so a failure in one child cancels the whole scope.
                // Branch 11 behaves differently.
                val job = Job()
                val handler = BbposBluetoothAdapter.ExceptionHandler(CoroutineExceptionHandler.Key)
                // The scope context combines the target dispatcher, the new job and the handler. A
                // new scope is created on every call.
                CoroutineScope((target as CoroutineDispatcher).plus(job).plus(handler))
            }
            11 -> {
                // SupervisorJob lets children of this scope fail without cancelling their
                // siblings.
                val job = SupervisorJob()
                val handler = PaxDeviceController.ExceptionHandler(CoroutineExceptionHandler.Key)
                CoroutineScope((target as PaxDeviceController).dispatcher.plus(job).plus(handler))
            }
            12 -> {
                val context = (target as ActivityModule).context
                // Dispatchers.IO is passed to the factory as its dispatcher.
                val io = Dispatchers.IO
                ActivityViewModelFactory(context, io)
            }
            13 -> {
                val factory = EnterPinViewModelFactory()
                val fragment = target as EnterPinFragment
                // The view model is stored in the fragment's ViewModelStore. Repeated calls on the
                // same fragment return the stored instance, and the factory is only used when no
                // instance exists yet.
                ViewModelProvider(fragment, factory).get(EnterPinViewModel::class.java)
            }
            14 -> {
                val factory = CardProcessingViewModelFactory()
                val fragment = target as CardProcessingFragment
                // Same pattern as branch 13, scoped to the CardProcessingFragment.
                ViewModelProvider(fragment, factory).get(CardProcessingViewModel::class.java)
            }
            15 -> CardProcessingViewModel.onFinishClicked(target as CardProcessingViewModel)
            16 -> CardReaderViewModel.navigateFromCardProcessing(target as CardReaderViewModel)
            17 -> {
                val context = (target as CoreDependencyModule).context
                // Builds a new data source from the module's context on each call.
                ContextLocalDataSource(context)
            }
            18 -> {
                (target as BaseBindingFragment<*>).requireActivity().finish()
                Unit
            }
            19 -> {
                val module = target as DisplayModule
                val displayMetrics = module.displayMetrics
                val screenSize = module.screenSize
                // Both values are read from the module at the moment the call is made.
                ScreenMetrics(displayMetrics, screenSize)
            }
            20 -> {
                val injector = ServiceInjector
                // Every dependency here except the ContextHolder is looked up from
                // ServiceInjector. A cast fails if the registered object has another type.
                val screenMetrics = injector.get(ScreenMetrics::class.java) as ScreenMetrics
                val router = injector.get(NavigationRouter::class.java) as NavigationRouter
                val documentUseCases = injector.get(DocumentUseCases::class.java) as DocumentUseCases
                val analytics = injector.get(Analytics2::class.java) as Analytics2
                val errorListener = injector.get(PaymentErrorListener::class.java) as PaymentErrorListener
                val contextHolder = target as ContextHolder
                // The constructor takes its arguments in a different order from the lookups above,
                // with the router in fifth position. Check that order when editing this line.
                DocumentViewModel(screenMetrics, documentUseCases, contextHolder, analytics, router, errorListener)
            }
            21 -> {
                (target as DocumentCallback).invoke()
                Unit
            }
            // Returns whatever initViewModel produces for the given view model.
            22 -> DocumentViewModel.initViewModel(target as DocumentViewModel)
            23 -> {
                val context = (target as DynamicFinancingModule).context
                ContextResourceProvider(context)
            }
            24 -> {
                // The target is typed as Fragment so it can serve as the ViewModelStoreOwner.
                // requireContext() throws when the fragment is detached.
                val fragment: Fragment = target as DynamicFinancingFragment
                val context = fragment.requireContext()
                val factory = DynamicFinancingViewModelFactory(context)
                // As in branches 13 and 14, an instance already stored in the fragment is reused
                // instead of being built again.
                ViewModelProvider(fragment, factory).get(DynamicFinancingViewModel::class.java)
            }
            // Builds a new mapper around the given resource provider on every call.
            25 -> GenericErrorMapper(target as ResourceProvider)
            26 -> {
                val module = target as NavigationModule
                val activity = module.activity
                // PtmRepository is the only dependency taken from ServiceInjector. Every other
                // constructor argument is read from the module.
                val ptmRepository = ServiceInjector.get(PtmRepository::class.java) as PtmRepository
                val io = Dispatchers.IO
                val context = module.context
                val fragmentManager = module.fragmentManager
                val containerId = module.containerId
                val onFinish = module.onFinish
                // Dispatchers.IO is passed as the final argument.
                NavigationComponentImpl(activity, context, fragmentManager, containerId, onFinish, ptmRepository, io)
            }
            27 -> {
                (target as NavigationComponentImpl).fragmentManager.d0()
                Unit
            }
            28 -> {
                (target as androidx.fragment.app.FragmentTransaction).s(false)
                Unit
            }
            else -> {
                // This branch requires the nested repository to be a
                // NavigationGraphRepositoryImpl. The cast fails on any other implementation.
                val repository = target as NavigationRepositoryImpl
                // getOrNull() turns a failed feature-data result into null, which leads to an
                // empty list at the end of this branch.
                val navigationInput =
                    (repository.navigationRepository as NavigationGraphRepositoryImpl).getFeatureData().getOrNull()
                val systems = navigationInput?.navigationGraph?.let { modelList ->
                    val mapper = repository.navigationGraphMapper
                    modelList.map { model ->
                        val id = model.id
                        // A missing enabled flag is treated as false.
                        val enabled = model.enabled.orFalse()
                        // When steps is null, destinations stays null and is passed to
                        // NavigableSystem that way. mapNotNull drops steps whose destinations list
                        // is null.
                        val destinations = model.steps?.mapNotNull { step ->
                            step.destinations?.let { stepDestinations ->
                                if (stepDestinations.isEmpty()) {
                                    // An empty destinations list throws instead of being skipped,
                                    // unlike a null one. The exception ends the whole mapping and
                                    // leaves invoke().
                                    throw IllegalArgumentException("No destinations found")
                                }
                                // With several candidates, take the first one allowed by the whitelist
                                val destination = if (stepDestinations.size > 1) {
                                    // first with a predicate throws NoSuchElementException when no
                                    // candidate matches. For candidates A and B where only B's
                                    // whitelist matches, B is chosen.
                                    stepDestinations.first { mapper.whitelistMatcher.matches(it.whitelist) }
                                } else {
                                    // A single candidate is taken without any whitelist check.
                                    stepDestinations.first()
                                }
                                // A missing isExternal flag sends the destination down the
                                // Internal path.
                                if (destination.isExternal.orFalse()) {
                                    // External destinations carry only the step id, the target and
                                    // clearBackStack, with no addToBackStack value.
                                    NavigationDestination.External(
                                        step.id,
                                        destination.target,
                                        destination.clearBackStack,
                                    )
                                } else {
                                    // Internal destinations default addToBackStack to true when it
                                    // is missing. clearBackStack is passed through unchanged, null
                                    // included.
                                    NavigationDestination.Internal(
                                        step.id,
                                        destination.target,
                                        destination.addToBackStack.orTrue(),
                                        destination.clearBackStack,
                                    )
                                }
                            }
                        }
                        // One NavigableSystem is built per graph model, so the input order is
                        // kept.
                        NavigableSystem(id, enabled, destinations)
                    }
                }
                // A failed fetch or a missing graph gives an empty list rather than null.
                systems ?: emptyList()
            }
        }
    }
}
