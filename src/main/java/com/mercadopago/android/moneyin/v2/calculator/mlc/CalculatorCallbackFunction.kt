/*
 * Dispatches one two-argument callback to one of many screen-specific handlers, chosen by the
 * caseIndex fixed at construction. Cases 0–3 and 5–23 receive a Throwable in p1 and show a
 * deeplink error on the screen held in target, with payload giving the deeplink or an object that
 * carries it; p2 is ignored there. The other cases fill in bank account details, send tracking and
 * navigate from a dashboard, schedule account deletion through WorkManager, forward a tracked
 * response, start a transfer search, or turn a contact check result into a contact list action.
 * Every case casts target, payload, p1 and p2 to the types it expects, so the caseIndex and the
 * objects passed must agree, or the call fails with a ClassCastException.
 */
package com.mercadopago.android.moneyin.v2.calculator.mlc

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.transfers_components.core.track.Track
import com.mercadopago.android.moneyin.v2.calculator.mlm.MLMCalculatorFragment
import com.mercadopago.android.moneyin.v2.calculator.mlothers.MLOthersCalculatorFragment
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.CalculatorCCAPActivity
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.CalculatorUiEvent
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.debin.hub.DebinV2EditAccountActivity
import com.mercadopago.android.moneyin.v2.debin.hub.model.DebinV2AliasAccountResponse
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.DomiReviewAndConfirmFragment
import com.mercadopago.android.moneyin.v2.recurrence.accounts.RecurrenceAccountsActivity
import com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.RecurrenceAccountsDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.calculator.RecurrenceCalculatorActivity
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.RecurrenceDatePickerActivity
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.DatePickerButtons
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.RecurrenceDatePickerDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.feedback.RecurrenceFeedbackActivity
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.RecurrenceFrequenciesActivity
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.RecurrenceFrequenciesDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.RecurrenceFullPickerActivity
import com.mercadopago.android.moneyin.v2.recurrence.hub.RecurrenceHubActivity
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.RecurrenceHubDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinModel
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.RecurrenceMonthlyPickerActivity
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.RecurrenceRyCV2Fragment
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.UiEffect
import com.mercadopago.android.moneyin.v2.recurrence.router.RecurrenceRouterActivity
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.accountManager.presentation.CaseDispatchFunction
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardFragment
import com.mercadopago.android.moneyout.features.profile.presentation.FragmentEventHandler
import com.mercadopago.android.moneyout.features.profile.presentation.ProfileFragment
import com.mercadopago.android.moneyout.features.profile.workers.DeleteAccountWorker
import com.mercadopago.android.moneyout.features.profile.workers.FunctionObserver
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedRepositoriesModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.UDMP3TransferPixFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.mlm.UDMP3TransferFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.utils.UnifiedDashboardNavigation
import com.mercadopago.android.multiplayer.commons.dto.RecipientInput
import com.mercadopago.android.multiplayer.commons.entities.basecontactlist.viewmodel.BaseContactListViewModel
import com.mercadopago.android.multiplayer.commons.entities.basecontactlist.viewmodel.ContactListAction
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckResult
import com.mercadopago.android.multiplayer.commons.utils.RunOnce

/**
 * Two-argument callback shared by several screens; [caseIndex] selects the behaviour,
 * [target] and [payload] hold the values it works on.
 */
class CalculatorCallbackFunction(val target: Any?, val payload: Any?, val caseIndex: Int) : Function2<Any?, Any?, Unit> {
    /**
     * Needed because some branches cast to generic types, such as MutableState<Boolean> or
     * function types, whose type arguments cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Unit {
        // Only indexes 0–28 have their own branch; any other value, negative ones included, falls
        // to the else branch and is treated as a contact check callback.
        when(caseIndex) {
0 -> {
    // The payload is cast to String?, so a null deeplink is accepted, but a payload of any other
    // type throws before the reporter is reached.
    val error = p1 as Throwable
    val fragment = target as MLCCalculatorFragment
    val errorReporter: ErrorReporter = fragment.errorReporter
    val root = fragment.binding.root
    // Every deeplink error branch that builds a code uses this same DEEPLINK_ERROR_CODE value, so
    // screens differ only in their container and their name string.
    val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
    // The literal screen name tells the reporter which screen raised the error.
    errorReporter.showError(root, code, "MLCCalculatorFragment", error, payload as String?)
}

1 -> {
    val error = p1 as Throwable
    val fragment = target as MLMCalculatorFragment
    val errorReporter: ErrorReporter = fragment.errorReporter
    val root = fragment.binding.root
    val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
    errorReporter.showError(root, code, "MLMCalculatorFragment", error, payload as String?)
}

2 -> {
    val error = p1 as Throwable
    val fragment = target as MLOthersCalculatorFragment
    val errorReporter: ErrorReporter = fragment.errorReporter
    val root = fragment.binding.root
    val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
    errorReporter.showError(root, code, "MLOthersCalculatorFragment", error, payload as String?)
}

3 -> {
    val error = p1 as Throwable
    // This screen does not call ErrorReporter directly; the error and the deeplink are wrapped in
    // a UI event, and the activity decides how to show them.
    val deeplink = payload as String?
    val event = CalculatorUiEvent.DeeplinkError(error, deeplink)
    (target as CalculatorCCAPActivity).handleUiEvent(event)
}

4 -> {
    // p1 is the account type and p2 is the bank name; both are non-null casts, so a null in either
    // throws here.
    val accountType = p1 as String
    val bankName = p2 as String
    val activity = target as DebinV2EditAccountActivity
    // A colon is appended to the bank name, so a name of "Bank" is shown as "Bank:". Both labels
    // are then made visible.
    activity.binding.editAccountBankName.text = "$bankName:"
    activity.binding.editAccountBankName.visibility = View.VISIBLE
    activity.binding.editAccountType.text = accountType
    activity.binding.editAccountType.visibility = View.VISIBLE
    // The payload must be the alias account response; its iconBank value is passed by name to the
    // image loader, which draws it into the account icon view.
    val iconBank = (payload as DebinV2AliasAccountResponse).iconBank
    ImageLoaderProvider.create().withName(iconBank).into(activity.binding.editAccountIcon)
}

5 -> {
    val error = p1 as Throwable
    val fragment = target as DomiReviewAndConfirmFragment
    // Only report while the fragment is attached and its view still exists
    if (fragment.activity != null) {
        // _binding is nullable here, so a fragment whose view is gone gives a null root and the
        // error is skipped rather than thrown.
        val root = fragment._binding?.root
        if (root != null) {
            val errorReporter: ErrorReporter = fragment.errorReporter
            val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
            errorReporter.showError(root, code, "DomiReviewAndConfirmFragment", error, payload as String?)
        }
    }
}

6 -> {
    val error = p1 as Throwable
    val activity = target as RecurrenceAccountsActivity
    val container = activity.errorContainer
    // errorContainer may be null, for example before the layout provides one; in that case the
    // error is dropped without any report.
    if (container != null) {
        val errorReporter: ErrorReporter = activity.errorReporter
        val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
        errorReporter.showError(container, code, "RecurrenceAccountsActivity", error, payload as String?)
    }
}

7 -> {
    val error = p1 as Throwable
    val fragment = target as RecurrenceAccountsDebinFragment
    val errorReporter: ErrorReporter = fragment.errorReporter
    // Unlike case 5, the non-null assertion means a destroyed view throws a NullPointerException
    // instead of skipping the report.
    val root = fragment._binding!!.root
    val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
    errorReporter.showError(root, code, "RecurrenceAccountsDebinFragment", error, payload as String?)
}

8 -> {
    val error = p1 as Throwable
    val activity = target as RecurrenceCalculatorActivity
    val container = activity.errorContainer
    if (container != null) {
        val errorReporter: ErrorReporter = activity.errorReporter
        val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
        errorReporter.showError(container, code, "RecurrenceCalculatorActivity", error, payload as String?)
    }
}

9 -> {
    val error = p1 as Throwable
    val activity = target as RecurrenceDatePickerActivity
    val container = activity.errorContainer
    if (container != null) {
        val errorReporter: ErrorReporter = activity.errorReporter
        val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
        errorReporter.showError(container, code, "RecurrenceDatePickerActivity", error, payload as String?)
    }
}

10 -> {
    val error = p1 as Throwable
    // The deeplink comes from the pressed date picker button model, and the fragment shows the
    // error itself.
    val deeplink = (payload as DatePickerButtons).deeplink
    (target as RecurrenceDatePickerDebinFragment).showDeeplinkError(deeplink, error)
}

11 -> {
    val error = p1 as Throwable
    val activity = target as RecurrenceFeedbackActivity
    val container = activity.errorContainer
    if (container != null) {
        val errorReporter: ErrorReporter = activity.errorReporter
        val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
        errorReporter.showError(container, code, "RecurrenceFeedbackActivity", error, payload as String?)
    }
}

12 -> {
    val error = p1 as Throwable
    val activity = target as RecurrenceFrequenciesActivity
    val container = activity.errorContainer
    if (container != null) {
        val errorReporter: ErrorReporter = activity.errorReporter
        val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
        errorReporter.showError(container, code, "RecurrenceFrequenciesActivity", error, payload as String?)
    }
}

13 -> {
    val error = p1 as Throwable
    val fragment = target as RecurrenceFrequenciesDebinFragment
    val errorReporter: ErrorReporter = fragment.errorReporter
    val root = fragment.binding.root
    val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
    errorReporter.showError(root, code, "RecurrenceFrequenciesDebinFragment", error, payload as String?)
}

14 -> {
    val error = p1 as Throwable
    val activity = target as RecurrenceFullPickerActivity
    val container = activity.errorContainer
    if (container != null) {
        val errorReporter: ErrorReporter = activity.errorReporter
        val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
        errorReporter.showError(container, code, "RecurrenceFullPickerActivity", error, payload as String?)
    }
}

15 -> {
    val error = p1 as Throwable
    val activity = target as RecurrenceHubActivity
    val container = activity.errorContainer
    if (container != null) {
        val errorReporter: ErrorReporter = activity.errorReporter
        val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
        errorReporter.showError(container, code, "RecurrenceHubActivity", error, payload as String?)
    }
}

16 -> {
    val error = p1 as Throwable
    // Cases 16, 17 and 18 serve the same fragment, but each receives a different payload type: a
    // floating button, an API action or an empty-state action. Each one reduces to its deeplink.
    val deeplink = (payload as RecurrenceHubDebinModel.FloatingButton).deeplink
    (target as RecurrenceHubDebinFragment).showDeeplinkError(deeplink, error)
}

17 -> {
    val error = p1 as Throwable
    val deeplink = (payload as ActionBaseApiModel).deeplink
    (target as RecurrenceHubDebinFragment).showDeeplinkError(deeplink, error)
}

18 -> {
    val error = p1 as Throwable
    val deeplink = (payload as RecurrenceHubDebinModel.EmptyState.Action).deeplink
    (target as RecurrenceHubDebinFragment).showDeeplinkError(deeplink, error)
}

19 -> {
    val error = p1 as Throwable
    val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
    // Cases 19 and 20 target the same activity. Here the URL is taken from DeeplinkAttrs, while
    // case 20 passes the payload as a nullable String.
    val url = (payload as DeeplinkAttrs).url
    (target as RecurrenceMonthlyPickerActivity).showError(code, url, error)
}

20 -> {
    val error = p1 as Throwable
    val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
    (target as RecurrenceMonthlyPickerActivity).showError(code, payload as String?, error)
}

21 -> {
    val error = p1 as Throwable
    // Cases 21 and 22 both end in showDeeplinkError; they differ only in whether the URL comes
    // from DeeplinkAttrs or from a redirect UI effect.
    val url = (payload as DeeplinkAttrs).url
    (target as RecurrenceRyCV2Fragment).showDeeplinkError(url, error)
}

22 -> {
    val error = p1 as Throwable
    val url = (payload as UiEffect.RedirectUiEffect).url
    (target as RecurrenceRyCV2Fragment).showDeeplinkError(url, error)
}

23 -> {
    val error = p1 as Throwable
    val activity = target as RecurrenceRouterActivity
    val container = activity.errorContainer
    if (container != null) {
        val errorReporter: ErrorReporter = activity.errorReporter
        val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
        errorReporter.showError(container, code, "RecurrenceRouterActivity", error, payload as String?)
    }
}

24 -> {
    // In case 24, p1 is the deeplink to open, which may be null, and p2 is an optional Track that
    // is sent first when present.
    val deeplink = p1 as String?
    val track = p2 as Track?
    if (track != null) {
        track.send()
    }
    (target as MutableState<Boolean>).value = false
    (payload as DashboardFragment).navigateWithDeeplink(deeplink)
}

25 -> {
    val contactId = p1 as String?
    val accountId = p2 as String
    // The ComposeView is used only to obtain a Context for WorkManager; the lifecycle owner for
    // observing work is the ProfileFragment in payload.
    val context = (target as ComposeView).context
    val fragment = payload as ProfileFragment
    val sendEvent = FragmentEventHandler(fragment, 3)
    // When contactId is null, nothing is scheduled or observed.
    if (contactId != null && accountId != null) {
        // Schedules the account deletion and reports the work state back through sendEvent
        val dataBuilder = Data.Builder()
        // The contact and account ids are the two input values the worker receives, under the keys
        // "contact_id" and "account_id".
        for (pair in arrayOf("contact_id" to contactId, "account_id" to accountId)) {
            dataBuilder.put(pair.first, pair.second)
        }
        val inputData = dataBuilder.build()
        // The same "DA" + accountId string serves as the tag and as the unique work name; for an
        // accountId of "42" both are "DA42", so the tag query below finds this request.
        val request = OneTimeWorkRequest.Builder(DeleteAccountWorker::class.java)
            .setInputData(inputData)
            .addTag("DA" + accountId)
            .build()
        // With REPLACE, a deletion already queued or running under the same unique name is
        // replaced by this new request.
        WorkManager.getInstance(context).beginUniqueWork("DA" + accountId, ExistingWorkPolicy.REPLACE, request).enqueue()
        val workInfos = WorkManager.getInstance(context).getWorkInfosByTagLiveData("DA" + accountId)
        // The LiveData observer is bound to the fragment's lifecycle, so work state updates stop
        // once the fragment is destroyed. Each update is wrapped with index 26 and the event
        // handler.
        workInfos.observe(fragment, FunctionObserver(CaseDispatchFunction(sendEvent, 26)))
    }
}

26 -> {
    // In case 26, payload is a String callback that runs only for a non-null deeplink, and target
    // always receives the converted Track, or null when there is no response.
    val deeplink = p1 as String?
    val response = p2 as TrackResponse?
    if (deeplink != null) {
        (payload as (String) -> Unit).invoke(deeplink)
    }
    val track = if (response != null) response.toTrackFromResponse() else null
    (target as (Any?) -> Unit).invoke(track)
}

27 -> {
    val searchText = p1 as String?
    val extra = p2 as String?
    val fragment = target as UDMP3TransferPixFragment
    // The QR button is hidden before navigating to the transfer.
    fragment.sharedViewModel
        .updateQrAnimationState(MP3TransferSharedDashboardViewModel.Companion.AnimationState.HIDE_QR_BUTTON)
    val dashboardFragment = fragment.dashboardFragment
    // When p1 is null, the current value of the String state in payload is used as the search
    // value.
    val value = searchText ?: (payload as MutableState<String>).value
    val flow = fragment.sharedViewModel.getIntentData("flow")
    val templateId = fragment.sharedViewModel.getIntentData("template_id")
    val flowId = fragment.sharedViewModel.getIntentData("flow_id")
    // The journey id is taken from the intent data first; only when it is missing is it read from
    // the transfer session repository.
    var journeyId = fragment.sharedViewModel.getIntentData("journey-id")
    if (journeyId == null) {
        journeyId = (UnifiedRepositoriesModule.getTransferSessionRepository().get() as TransferSessionRepository).getJourneyId()
    }
    val skippedModalId = fragment.sharedViewModel.getIntentData("skipped_modal_id")
    // The flow, template, flow id, journey and skipped modal values read from intent data are
    // passed on unchanged, and any of them may be null.
    UnifiedDashboardNavigation.goToTransfer(dashboardFragment, value, extra,
        flow, templateId, flowId, journeyId, skippedModalId)
}

28 -> {
    val searchText = p1 as String?
    val extra = p2 as String?
    val fragment = target as UDMP3TransferFragment
    fragment.sharedViewModel
        .updateQrAnimationState(MP3TransferSharedDashboardViewModel.Companion.AnimationState.HIDE_QR_BUTTON)
    // This is the only step that case 28 adds to the logic of case 27: it marks the intent data
    // with GO_TO_SEARCH set to "true" before the same navigation.
    fragment.sharedViewModel.setIntentData("GO_TO_SEARCH", "true")
    val dashboardFragment = fragment.dashboardFragment
    val value = searchText ?: (payload as MutableState<String>).value
    val flow = fragment.sharedViewModel.getIntentData("flow")
    val templateId = fragment.sharedViewModel.getIntentData("template_id")
    val flowId = fragment.sharedViewModel.getIntentData("flow_id")
    var journeyId = fragment.sharedViewModel.getIntentData("journey-id")
    if (journeyId == null) {
        journeyId = (UnifiedRepositoriesModule.getTransferSessionRepository().get() as TransferSessionRepository).getJourneyId()
    }
    val skippedModalId = fragment.sharedViewModel.getIntentData("skipped_modal_id")
    UnifiedDashboardNavigation.goToTransfer(dashboardFragment, value, extra,
        flow, templateId, flowId, journeyId, skippedModalId)
}

else -> {
    // In this branch p1 is ignored; p2 must be a non-null ContactCheckResult, and target must be
    // the contact list view model.
    val result = p2 as ContactCheckResult
    val viewModel = target as BaseContactListViewModel
    // This when has no else branch, so it covers exactly the Found, Error and Invalid results, and
    // each yields one action.
    val action: ContactListAction = when (result) {
        is ContactCheckResult.Found -> {
            // The picker search is tracked only for found contacts, not for errors or invalid
            // input.
            viewModel.trackContactPickerSearch()
            val interactionScreen = result.user.interactionScreen
            val recipientInput = payload as RecipientInput
            val user = result.user
            // With no interaction screen, the contact is opened directly. Its id is first copied
            // into mpId, and its avatar is updated in the view model.
            if (interactionScreen == null) {
                user.mpId = user.id
                viewModel.updateAvatarContact(user)
                val userType = recipientInput.userType.value
                val userInput = recipientInput.userInput
                ContactListAction.OpenContact(user, result.query, userType, userInput)
            } else {
                val userType = recipientInput.userType.value
                val userInput = recipientInput.userInput
                // When an interaction screen is present, that screen is opened instead, with the
                // same user type and input but without the query.
                ContactListAction.OpenInteractionScreen(user, userType, userInput)
            }
        }
        is ContactCheckResult.Error -> {
            ContactListAction.ShowError(result.code, result.message)
        }
        is ContactCheckResult.Invalid -> {
            ContactListAction.ShowInvalid(result.reason)
        }
    }
    // The chosen action is wrapped in RunOnce and assigned to the view model's event, which is how
    // every result of this branch is published.
    viewModel.event.value = RunOnce(action)
}

        }
    }
}
