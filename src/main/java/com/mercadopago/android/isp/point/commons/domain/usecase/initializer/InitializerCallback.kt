/*
 * Runs one deferred action picked by an integer case id against a single target object and returns
 * that action's result: a value, a view binding, a view, a resolved dependency, or Unit when the
 * action only causes side effects. The constructor fixes the target and the id, and each call to
 * invoke reruns the same branch. Every branch casts the target to the one type it expects, so the
 * pair must be built together. Ids 0 to 28 each have their own branch, and any other id, including
 * a negative one, falls to the transfer-error binding branch.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mpoc.data.datasource.preferences.PreferencesDataSourceImpl
import com.quanerex.android.restclient.b
import com.mercadopago.android.isp.point.commons.initializer.PointInitializer
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.FtuOptinActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.OptinStoreViewCommand
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.OptinStoreActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.StoreSelectionActivity
import com.mercadopago.android.isp.point.commons.presentation.start.StartNewFlowActivity
import com.mercadopago.android.isp.point.entrypoint.EntrypointIds
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserActivity
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.StatesButtonsHandler
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.StatesEventDispatcher
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.StatesViewModel
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model.ButtonType
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model.StatesUiEvent
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.commons.TtePreferencesHolder
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal.ErrorModalHandler
import com.mercadopago.android.moneyin.v2.MoneyinIds
import com.mercadopago.android.moneyin.v2.MoneyinLayouts
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2FragmentRecurrenceDatePickerDebinBinding
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2FragmentRecurrenceDebinCalculatorBinding
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2FragmentRecurrenceFrequenciesDebinBinding
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2FragmentRecurrenceFullPickerDebinBinding
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2FragmentRecurrenceOnboardingDebinBinding
import com.mercadopago.android.moneyin.v2.debin.feedback.DebinV2FeedbackActivity
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.DebinFeedbackActionHandler
import com.mercadopago.android.moneyin.v2.debin.feedback.viewmodel.DebinV2FeedbackViewModel
import com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountActivity
import com.mercadopago.android.moneyin.v2.pse.feedback.PseFeedbackActivity
import com.mercadopago.android.moneyin.v2.pse.feedback.viewmodel.PseFeedbackViewModel
import com.mercadopago.android.moneyin.v2.pse.processing.PseProcessingAction
import com.mercadopago.android.moneyin.v2.pse.processing.PseProcessingActivity
import com.mercadopago.android.moneyin.v2.px.fromwebview.PxFromWebviewActivity
import com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.RecurrenceCalculatorDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.RecurrenceDatePickerDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.RecurrenceFrequenciesDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui.RecurrenceFullPickerDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.RecurrenceOnboardingDebinFragment
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons.FeedbackActionHandler
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.alternativePaymentMethodSelector.PaymentMethodSelectorParams
import com.mercadopago.android.moneyout.commons.utils.AnalyticsTracker
import com.mercadopago.android.moneyout.commons.workers.DeleteAccountFromManagerWorker
import com.mercadopago.android.moneyout.commons.workers.DeleteProfileAccountWorker
import com.mercadopago.android.moneyout.databinding.MoneyoutActivityTransferErrorBinding
import com.mercadopago.android.moneyout.databinding.MoneyoutAlternativePaymentMethodSelectorBinding
import com.mercadopago.android.moneyout.features.profile.workers.DeleteSuggestedWorker
import com.mercadopago.android.moneyout.features.transferhub.transfererror.TransferErrorActivity
import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.core.activities.PaymentInitializerActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerRepositoryImpl
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

/** Deferred actions selected by [caseId], each run against [target]. */
class InitializerCallback(
    val target: Any,
    val caseId: Int
) : () -> Any? {

    /**
     * Reads no state beyond the two constructor values and stores nothing, so repeated calls
     * repeat the action. A target of the wrong type for its id fails with a ClassCastException
     * from the Kotlin cast.
     */
    override fun invoke(): Any? {
        when (caseId) {
            // Requires the use case's repository to be the SellerRepositoryImpl implementation,
            // and returns whatever its getSeller gives.
            0 -> return ((target as GetPointConfigUseCase).sellerRepository as SellerRepositoryImpl).getSeller()
            1 -> {
                // With no loading view this returns Unit without navigating. Otherwise the view
                // must be a PaymentInitializerActivity.
                val vw = (target as PointInitializer).loadingView ?: return Unit
                (vw as PaymentInitializerActivity).navigateToHome(); return Unit
            }
            2 -> {
                val activity = target as FtuOptinActivity
                // Operator sessions get an intent built from the home deep link, and other
                // sessions get one for the stores and POS deep link. Both are built against the
                // same activity.
                val intent = if (AuthenticationInstance.isOperatorSession) {
                    FcuConfigurations.getResourceProvider()
                    val homeUri = Uri.parse("paymentsapp://home")
                    DeepLinkNavigator.buildIntent(activity, homeUri)
                } else {
                    val uri = Uri.parse("paymentsapp_fcu://stores_pos")
                    DeepLinkNavigator.buildIntent(activity, uri)
                }
                // The activity finishes right after starting the chosen intent, so it leaves the
                // back stack.
                activity.startActivity(intent)
                activity.finish()
                return Unit
            }
            3 -> {
                val presenter = (target as OptinStoreActivity).getPresenter()
                val store = presenter.selectedStore
                // Nothing is sent to the view unless a store has been selected. The command pairs
                // that store with the fixed value 2.
                if (store != null) {
                    presenter.runView(OptinStoreViewCommand(store, 2))
                }
                return Unit
            }
            4 -> {
                // The first resolve is tried bare. If the FlowNavigator is not registered, the
                // error is logged, the commons DI is initialised from the store-selection
                // activity, home navigation runs, and the resolve is retried once. If the retry
                // also fails, its exception leaves invoke.
                val navigator = try {
                    ServiceLocator.resolveWithParams(FlowNavigator::class.java, null)
                } catch (e: DependencyNotFoundException) {
                    MposLogger.e("DI", e)
                    val activity = target as StoreSelectionActivity
                    // Needs a StoreSelectionActivity target only on this failure path. A
                    // successful first resolve never casts the target.
                    CommonsDi.init(activity)
                    HomeNavigator().navigateHome(activity)
                    ServiceLocator.resolveWithParams(FlowNavigator::class.java, null)
                }
                return navigator
            }
            5 -> {
                (target as StartNewFlowActivity).finishView(); return Unit
            }
            6 -> {
                // Returns the option container, or null if the activity's current layout has no
                // view with that id.
                return (target as ChooserActivity).findViewById<LinearLayout>(EntrypointIds.chooserOptionContainer)
            }
            7 -> {
                val listener = (target as StatesButtonsHandler).eventListener
                // A primary-button click is dispatched only when a listener is attached, and that
                // listener must be a StatesEventDispatcher.
                if (listener != null) {
                    (listener as StatesEventDispatcher).dispatch(StatesUiEvent.ButtonClicked(ButtonType.PRIMARY))
                }
                return Unit
            }
            // The view model is passed to its own createInitialState, and that result is returned
            // as is.
            8 -> return StatesViewModel.createInitialState(target as StatesViewModel)
            9 -> {
                val dataSource = (target as TtePreferencesHolder).preferencesDataSource as PreferencesDataSourceImpl
                // The preferences source must be the PreferencesDataSourceImpl implementation.
                // When the flag key has never been written, the default false is returned.
                return dataSource.sharedPreferences.getBoolean("NEW_SDK_K", false)
            }
            10 -> {
                val handler = target as ErrorModalHandler
                // Each of the two handles is used only when non-null, so a handler showing one or
                // neither of them is not an error.
                handler.dialogFragment?.dismiss()
                handler.andesModal?.r1(false)
                return Unit
            }
            // The target must itself be a Class object here, and the result of the chained calls
            // is returned unchanged.
            11 -> return b.a("https://api.paymentsapp.example").m(target as Class<*>)
            12 -> {
                val activity = target as DebinV2FeedbackActivity
                (activity.viewModelLazy.value as DebinV2FeedbackViewModel)
                    .initViewModel(activity.operationId, activity.operationStatus)
                return Unit
            }
            13 -> {
                ((target as DebinFeedbackActionHandler).context as Activity).finish(); return Unit
            }
            // Initialises the search view model that the activity returns.
            14 -> { (target as DebinV2SearchAccountActivity).getSearchViewModel().init(); return Unit }
            15 -> {
                val activity = target as PseFeedbackActivity
                (activity.viewModelLazy.value as PseFeedbackViewModel)
                    .initViewModel(activity.operationId, activity.operationStatus)
                return Unit
            }
            16 -> {
                val activity = target as PseProcessingActivity
                // Sends a Start action carrying the activity's current processing id into the
                // activity's own action handler.
                activity.handleAction(PseProcessingAction.Start(activity.processingId))
                return Unit
            }
            17 -> { (target as PxFromWebviewActivity).finish(); return Unit }
            18 -> {
                val fragment: Fragment = target as RecurrenceCalculatorDebinFragment
                // The container view is passed as the root with attachToRoot false, so it only
                // supplies layout parameters and the inflated view is not added to it. The binding
                // is then bound to that detached view.
                val inflated = fragment.layoutInflater.inflate(
                    MoneyinLayouts.moneyin_v2_fragment_recurrence_debin_calculator,
                    fragment.requireActivity().findViewById<ViewGroup>(MoneyinIds.recurrence_calculator_fragment_container), false
                )
                // The caller receives the binding and decides where its root view goes.
                return MoneyinV2FragmentRecurrenceDebinCalculatorBinding.bind(inflated)
            }
            19 -> {
                val fragment: Fragment = target as RecurrenceDatePickerDebinFragment
                // Same detached-inflate-then-bind pattern as the calculator branch, using the
                // date-picker layout and container.
                val inflated = fragment.layoutInflater.inflate(
                    MoneyinLayouts.moneyin_v2_fragment_recurrence_date_picker_debin,
                    fragment.requireActivity().findViewById<ViewGroup>(MoneyinIds.recurrence_date_picker_fragment_container), false
                )
                return MoneyinV2FragmentRecurrenceDatePickerDebinBinding.bind(inflated)
            }
            20 -> {
                val fragment: Fragment = target as RecurrenceFrequenciesDebinFragment
                // Uses the frequencies layout but takes its layout parameters from the hub
                // container, not from a container of its own.
                val inflated = fragment.layoutInflater.inflate(
                    MoneyinLayouts.moneyin_v2_fragment_recurrence_frequencies_debin,
                    fragment.requireActivity().findViewById<ViewGroup>(MoneyinIds.recurrence_hub_fragment_container), false
                )
                return MoneyinV2FragmentRecurrenceFrequenciesDebinBinding.bind(inflated)
            }
            21 -> {
                val fragment: Fragment = target as RecurrenceFullPickerDebinFragment
                // Same detached-inflate-then-bind pattern, using the full-picker layout and
                // container.
                val inflated = fragment.layoutInflater.inflate(
                    MoneyinLayouts.moneyin_v2_fragment_recurrence_full_picker_debin,
                    fragment.requireActivity().findViewById<ViewGroup>(MoneyinIds.recurrence_full_picker_fragment_container), false
                )
                return MoneyinV2FragmentRecurrenceFullPickerDebinBinding.bind(inflated)
            }
            22 -> {
                val fragment: Fragment = target as RecurrenceOnboardingDebinFragment
                // Same detached-inflate-then-bind pattern, using the onboarding layout and
                // container.
                val inflated = fragment.layoutInflater.inflate(
                    MoneyinLayouts.moneyin_v2_fragment_recurrence_onboarding_debin,
                    fragment.requireActivity().findViewById<ViewGroup>(MoneyinIds.recurrence_onboarding_fragment_container), false
                )
                return MoneyinV2FragmentRecurrenceOnboardingDebinBinding.bind(inflated)
            }
            23 -> {
                ((target as FeedbackActionHandler).context as Activity).finish(); return Unit
            }
            24 -> {
                val activity = target as BaseActivity
                // Builds a new tracker on every call, passing null as its second argument.
                return AnalyticsTracker(activity, null)
            }
            // Inflates with no parent, using an inflater taken from the params' context, and
            // returns the binding.
            25 -> return MoneyoutAlternativePaymentMethodSelectorBinding.inflate(
                LayoutInflater.from((target as PaymentMethodSelectorParams).context)
            )
            // Cancels the pending delete job if one exists. With no job this is a no-op, and the
            // worker's other state is left alone.
            26 -> { (target as DeleteAccountFromManagerWorker).deleteJob?.cancel(); return Unit }
            // Same optional cancel, here for the profile-account delete worker.
            27 -> { (target as DeleteProfileAccountWorker).deleteJob?.cancel(); return Unit }
            // Same optional cancel, here for the suggested-contact delete worker.
            28 -> { (target as DeleteSuggestedWorker).deleteJob?.cancel(); return Unit }
            else -> {
                // Default branch: any id outside 0 to 28 lands here, so it always expects a
                // TransferErrorActivity target.
                val activity = target as TransferErrorActivity
                // The activity's content view is given as the parent with attachToRoot false, so
                // it supplies only layout parameters and the view is returned detached inside the
                // binding.
                val inflated = activity.layoutInflater.inflate(
                    LayoutResources.moneyout_activity_transfer_error, activity.getContentView(), false
                )
                return MoneyoutActivityTransferErrorBinding.bind(inflated)
            }
        }
    }
}
