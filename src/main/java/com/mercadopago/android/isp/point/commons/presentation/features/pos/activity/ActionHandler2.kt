/*
 * Dispatches a two-argument callback to one of thirty screen actions, chosen by the integer kind
 * fixed at construction, with target as the object acted on. invoke casts target and each argument
 * to the types its branch expects, so the kind a caller picks must match the kind of target and
 * the order of the values it passes, or a cast throws. Most branches report a failed deeplink:
 * they read a Throwable from the first argument, ignore the second, and pass the error to the
 * target's error display with a code from ApiErrorNumber. The rest hand two Dates or two Strings
 * to a view model, activity, adapter or fragment; one of them also enqueues unique background work
 * to delete an account and observes it. Each branch returns Unit or the result of the call it
 * delegates to.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.activity

import android.content.Intent
import android.net.Uri
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.isp.point.commons.PointStringIdentifiers
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.CalculatorCCAPActivity
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.CalculatorUiEvent
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.BottomSheetActionViewHolder
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.emptystate.EmptyStateView
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.recurrences.RecurrenceViewHolder
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.widget.DebinDashboardWidgetView
import com.mercadopago.android.moneyin.v2.debin.feedback.DebinV2FeedbackActivity
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.DebinFeedbackCardView
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackInAppCardView
import com.mercadopago.android.moneyin.v2.debin.hub.adapter.ActionViewHolder
import com.mercadopago.android.moneyin.v2.debin.hub.adapter.DebinAccountViewHolder
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2Fragment
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.AccountDataWidget
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.CashWidgetView
import com.mercadopago.android.moneyin.v2.pse.calculator.PseAmountScreenActivity
import com.mercadopago.android.moneyin.v2.pse.calculator.viewmodel.PseCalculatorEvent
import com.mercadopago.android.moneyin.v2.pse.feedback.PseFeedbackActivity
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.viewmodel.RecurrenceDatePickerDebinViewModel
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui.viewmodel.RecurrenceFullPickerDebinViewModel
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.adapter.RecurrenceItemViewHolder
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.adapter.WidgetViewHolder
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.RecurrenceMonthlyPickerViewModel
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.RecurrenceOnboardingActivity
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.RecurrenceOnboardingDebinFragment
import com.mercadopago.android.moneyout.commons.MoneyOutTransfersRepositoryBehaviour
import com.mercadopago.android.moneyout.features.accountManager.presentation.AccountActionHandler
import com.mercadopago.android.moneyout.features.accountManager.presentation.AccountManagerActivity
import com.mercadopago.android.moneyout.features.accountManager.presentation.CaseDispatchFunction
import com.mercadopago.android.moneyout.features.accountManager.workers.DeleteAccountWorker
import com.mercadopago.android.moneyout.features.accountManager.workers.FunctionObserver
import com.mercadopago.android.moneyout.features.dashboard.presentation.mep.MepDashboardFragment
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardFragment
import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameActivity
import com.mercadopago.android.moneyout.features.nickname.presentation.blocs.NicknameEvent
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetAccountSelect.composables.BottomSheetAccountSelectDelegate
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter.EngagementSectionAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.UnifiedDashboardMP3Fragment
import java.util.Date
import java.util.HashMap

/**
 * Two-argument callback shared by several screens; [kind] selects which action runs on [target].
 */
class ActionHandler2(@JvmField val target: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * No check precedes the casts, so a wrong kind, target or argument type fails at run time. Any
     * kind outside 0 to 28, negative ones included, reaches the else branch and is treated as an
     * EngagementSectionAdapter callback.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return when (kind) {
            0 -> {
                // Both arguments are ignored; the link comes from a string resource, is wrapped in
                // an ACTION_VIEW intent and is left for the system to resolve.
                val optinStoreActivity = target as OptinStoreActivity
                val intent = Intent("android.intent.action.VIEW")
                val link = optinStoreActivity.getString(PointStringIdentifiers.commons_pre_init_software_cash_management_tooltip_link)
                // Uri.parse does not validate the text, so a malformed resource value only fails
                // once startActivity tries to resolve it.
                intent.data = Uri.parse(link)
                optinStoreActivity.startActivity(intent)
                Unit
            }
            1 -> {
                // The cast is to a non-null type, so a null first argument fails here before any
                // event is emitted.
                val error = obj as Throwable
                (target as CalculatorCCAPActivity).emitUiEvent(CalculatorUiEvent.RedirectDeeplinkFailedUiEvent(error))
                Unit
            }
            2 -> {
                val error = obj as Throwable
                val holder = target as BottomSheetActionViewHolder
                // The lazy helper is created on first access; the holder's root view anchors the
                // error, and the class simple name serves as its source label.
                holder.lazyValue.value.showError(holder.binding.root, ApiErrorNumber.DEEPLINK_ERROR_CODE.value, BottomSheetActionViewHolder::class.java.simpleName, error)
                Unit
            }
            3 -> {
                // The view's static helper takes the instance as its first parameter, so target is
                // passed explicitly rather than used as a receiver.
                EmptyStateView.showError(target as EmptyStateView, obj as Throwable)
                Unit
            }
            4 -> {
                val error = obj as Throwable
                val holder = target as RecurrenceViewHolder
                holder.lazyHolder.value.showError(holder.binding.root, ApiErrorNumber.DEEPLINK_ERROR_CODE.value, RecurrenceViewHolder::class.java.simpleName, error)
                Unit
            }
            // The result of showError is returned directly instead of Unit; the same holds for
            // every other one-line branch.
            5 -> DebinDashboardWidgetView.showError(target as DebinDashboardWidgetView, obj as Throwable)
            6 -> {
                val error = obj as Throwable
                val debinV2FeedbackActivity = target as DebinV2FeedbackActivity
                val viewGroup = debinV2FeedbackActivity.contentView
                // With no content view there is nothing to attach the error to, so it is dropped
                // without any other report.
                if (viewGroup != null) {
                    debinV2FeedbackActivity.lazyDependency.value.showError(viewGroup, ApiErrorNumber.DEEPLINK_ERROR_CODE.value, "DebinV2FeedbackActivity", error)
                }
                Unit
            }
            7 -> FeedbackInAppCardView.showError(target as FeedbackInAppCardView, obj as Throwable)
            // This card's helper is handleError, not showError; the Throwable is passed on
            // unchanged.
            8 -> DebinFeedbackCardView.handleError(target as DebinFeedbackCardView, obj as Throwable)
            9 -> {
                val error = obj as Throwable
                val holder = target as DebinAccountViewHolder
                holder.lazyValue.value.showError(holder.binding.root, ApiErrorNumber.DEEPLINK_ERROR_CODE.value, DebinAccountViewHolder::class.java.simpleName, error)
                Unit
            }
            10 -> {
                val error = obj as Throwable
                val holder = target as ActionViewHolder
                holder.lazyValue.value.showError(holder.binding.root, ApiErrorNumber.DEEPLINK_ERROR_CODE.value, ActionViewHolder::class.java.simpleName, error)
                Unit
            }
            11 -> {
                val error = obj as Throwable
                (target as DomiAccountsV2Fragment).showError(ApiErrorNumber.DOMI_ACCOUNTS_V2_ERROR_CODE.value, error)
                Unit
            }
            12 -> AccountDataWidget.showError(target as AccountDataWidget, obj as Throwable)
            13 -> CashWidgetView.handleError(target as CashWidgetView, obj as Throwable)
            14 -> {
                val error = obj as Throwable
                (target as PseAmountScreenActivity).emitUiEvent(PseCalculatorEvent.RedirectDeeplinkFailedUiEvent(error))
                Unit
            }
            15 -> {
                val error = obj as Throwable
                val pseFeedbackActivity = target as PseFeedbackActivity
                val viewGroup2 = pseFeedbackActivity.contentView
                // Same null guard as branch 6; a missing content view silently drops the error.
                if (viewGroup2 != null) {
                    pseFeedbackActivity.deferredComponent.value.showError(viewGroup2, ApiErrorNumber.DEEPLINK_ERROR_CODE.value, "PseFeedbackActivity", error)
                }
                Unit
            }
            // Both arguments must be non-null Dates, passed in the order the view model helper
            // declares.
            16 -> RecurrenceDatePickerDebinViewModel.onMinValuesInitialized(target as RecurrenceDatePickerDebinViewModel, obj as Date, obj2 as Date)
            17 -> RecurrenceFullPickerDebinViewModel.onMinValuesResolved(target as RecurrenceFullPickerDebinViewModel, obj as Date, obj2 as Date)
            18 -> {
                val error = obj as Throwable
                val holder = target as RecurrenceItemViewHolder
                holder.lazyHelper.value.showError(holder.binding.root, ApiErrorNumber.DEEPLINK_ERROR_CODE.value, RecurrenceItemViewHolder::class.java.simpleName, error)
                Unit
            }
            19 -> {
                val error = obj as Throwable
                val holder = target as WidgetViewHolder
                holder.lazyHelper.value.showError(holder.binding.root, ApiErrorNumber.DEEPLINK_ERROR_CODE.value, WidgetViewHolder::class.java.simpleName, error)
                Unit
            }
            // Same two-Date contract as branches 16 and 17, routed to the monthly picker.
            20 -> RecurrenceMonthlyPickerViewModel.alignSelectedDate(target as RecurrenceMonthlyPickerViewModel, obj as Date, obj2 as Date)
            21 -> {
                val error = obj as Throwable
                val recurrenceOnboardingActivity = target as RecurrenceOnboardingActivity
                val viewGroup3 = recurrenceOnboardingActivity.contentView
                // The error goes through the full-picker lazy, with the activity content view as
                // anchor, and is dropped if that view is null.
                if (viewGroup3 != null) {
                    recurrenceOnboardingActivity.fullPickerLazy.value.showError(viewGroup3, ApiErrorNumber.DEEPLINK_ERROR_CODE.value, "RecurrenceOnboardingActivity", error)
                }
                Unit
            }
            22 -> {
                val error = obj as Throwable
                val fragment = target as RecurrenceOnboardingDebinFragment
                fragment.secondaryLazy.value.showError(fragment.binding.root, ApiErrorNumber.DEEPLINK_ERROR_CODE.value, "RecurrenceOnboardingDebinFragment", error)
                Unit
            }
            // Both arguments must be non-null Strings; they are forwarded in order to the
            // repository behaviour helper.
            23 -> MoneyOutTransfersRepositoryBehaviour.onResetTopic(target as MoneyOutTransfersRepositoryBehaviour, obj as String, obj2 as String)
            24 -> {
                // The first argument is the profile id, sent to the worker under "id"; the second
                // is the account id, which also serves as tag and unique work name.
                val profileId = obj as String
                val accountId = obj2 as String
                val accountManagerActivity = target as AccountManagerActivity
                // The activity hook runs before the work is enqueued, so it always fires, even if
                // scheduling later throws.
                AccountManagerActivity.onDeleteAccount(accountManagerActivity)
                val sendEvent = AccountActionHandler(accountManagerActivity, 4)
                // Deletion runs as unique work keyed by the account id; its progress is reported back through sendEvent.
                val inputData = workDataOf("id" to profileId, "account_id" to accountId)
                val request = OneTimeWorkRequest.Builder(DeleteAccountWorker::class.java)
                    .setInputData(inputData)
                    .addTag(accountId)
                    .build()
                // REPLACE means deleting the same account again cancels any pending or running
                // deletion under that name and starts this request in its place.
                WorkManagerImpl.getInstance(accountManagerActivity).beginUniqueWork(accountId, ExistingWorkPolicy.REPLACE, request).enqueue()
                // getInstance returns the process-wide WorkManager singleton, so this is the same
                // instance used to enqueue above.
                val workManager = WorkManagerImpl.getInstance(accountManagerActivity)
                val workInfos = workManager.o(accountId)
                val onWorkInfo = CaseDispatchFunction(sendEvent, 4)
                // Observation is bound to the activity lifecycle, so updates stop when it is
                // destroyed; each call of this branch adds another observer.
                workInfos.observe(accountManagerActivity, FunctionObserver(onWorkInfo))
                Unit
            }
            25 -> {
                val deeplink = obj as String
                val profileId = obj2 as String
                val mepDashboardFragment = target as MepDashboardFragment
                // The deeplink is opened first with a null first argument, then recorded together
                // with the profile id through the view model.
                mepDashboardFragment.openDeepLink(null, deeplink)
                mepDashboardFragment.recentViewModel.value.saveUserInput(deeplink, profileId)
                Unit
            }
            26 -> {
                val deeplink = obj as String
                val profileId = obj2 as String
                val dashboardFragment = target as DashboardFragment
                dashboardFragment.openDeepLink(null, deeplink)
                // Same order as branch 25, using the dashboard view model instead of the
                // recent-items one.
                dashboardFragment.dashboardViewModel.value.saveUserInput(deeplink, profileId)
                Unit
            }
            27 -> {
                val nickname = obj as String
                // The first argument is the new nickname and the second the current one; swapping
                // them would reverse the change event.
                val currentNickname = obj2 as String
                (target as UserNicknameActivity).nicknameBloc
                    .onEvent(NicknameEvent.ChangeNickname(nickname, currentNickname))
                Unit
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val actionData = obj as HashMap<String, Any?>
                val track = obj2 as Track?
                val delegate = target as BottomSheetAccountSelectDelegate
                // A non-String value under "interaction_screen" makes this cast throw instead of
                // falling back to handleAction.
                val interactionScreen = actionData["interaction_screen"] as String?
                if (interactionScreen != null) {
                    // The data is stored before navigation so the modal opened next can read it
                    // from the view model.
                    delegate.viewModel.setData(actionData)
                    delegate.viewModel.onGoToGenericModalFromInteractionScreen(interactionScreen)
                } else {
                    delegate.handleAction(actionData)
                }
                (delegate.host as UnifiedDashboardMP3Fragment).trackEvent(track)
                Unit
            }
            else -> {
                // The deeplink must be a non-null String while the Track may be null; both go
                // unchanged to the adapter's navigator.
                val deeplink = obj as String
                val track = obj2 as Track?
                (target as EngagementSectionAdapter).deeplinkNavigator.invoke(deeplink, track)
                Unit
            }
        }
    }
}
