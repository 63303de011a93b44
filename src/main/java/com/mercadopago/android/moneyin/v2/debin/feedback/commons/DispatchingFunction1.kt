/*
 * Routes one Function1 call to one of twenty-nine numbered bodies, or to a fallback body for any
 * other index. The bodies serve unrelated screens: feedback deeplinks, amount-screen results,
 * Compose layout and semantics callbacks, WorkManager status lists, nickname state reductions and
 * form field listeners. All three constructor values are fixed, so an instance runs the same body
 * on every call and keeps no state between calls. Each body casts target, argument and input to
 * the types its case expects, so a mismatched pairing fails with ClassCastException only when the
 * function is invoked. Most bodies return Unit, while cases 10 and 16 to 18 return the value they
 * build.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.mercadopago.android.moneyout.commons.utils.buildSnackbar
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.amountscreen.integration.AmountScreenResult
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.andesui.feedback.screen.FeedbackScreen2
import com.quanerex.android.andesui.feedback.screen.header.FeedbackScreenAsset
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceDispatcher
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputAndes
import com.quanerex.android.smarttokenization.mobileactions.di.ValidationCallbackDispatcher
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.paymentmethod.PaymentMethodClickListener
import com.mercadopago.android.digital_accounts_components.extensions.clearError
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.digital_accounts_components.extensions.showError
import com.mercadopago.android.moneyin.v2.pse.calculator.PseAmountScreenActivity
import com.mercadopago.android.moneyin.v2.pse.calculator.model.PseAmountScreenResponse
import com.mercadopago.android.moneyin.v2.pse.calculator.viewmodel.PseCalculatorEvent
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.SweepingAccountsCalculatorV2Fragment
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.UiEvent
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.model.SweepingAccountsCalculatorV2Attrs
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.ReviewAndConfirmAction
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons.ErrorHandler2
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.extensions.isBlankAndClear
import com.mercadopago.android.moneyout.commons.inactivityHandler.InactivityHandlerImpl
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.commons.utils.buildErrorMap
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.CustomErrorSnackbarBuilder
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorMessageSnackbarAction
import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse
import com.mercadopago.android.moneyout.features.accountSelector.di.AccountSelectorViewModelModule
import com.mercadopago.android.moneyout.features.dashboard.domain.models.PhoneContactModel
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardAction
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardFragment
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardState
import com.mercadopago.android.moneyout.features.nickname.domain.models.UserNickname
import com.mercadopago.android.moneyout.features.nickname.presentation.NicknameResult
import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameActivity
import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameState
import com.mercadopago.android.moneyout.features.nickname.presentation.blocs.NicknameEvent
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.profile.domain.models.DeletionAction
import com.mercadopago.android.moneyout.features.profile.presentation.ProfileFragment
import com.mercadopago.android.moneyout.features.profile.presentation.blocs.ProfileEvent
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.features.search.presentation.mep.MepSearchFragment
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchFragment
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.presentation.ClabeFormActivity
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.AccountNumberActivity
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.ClabeNavigationClickListener
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.view.NewPixAccountActivity
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.fragment.AccountManagerV2Fragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkState
import com.mercadopago.android.moneyout.utils.baseBloc.FactoryType
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType
import kotlin.jvm.internal.Ref

/**
 * Single function object shared by several callbacks; [caseIndex] selects which body runs.
 */
class DispatchingFunction1(val target: Any?, val argument: Any?, val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * The suppression is needed because casts to generic types (Function1, Function2, Function3,
     * LiveData, LinkedHashMap) cannot be checked at runtime. The value returned is whatever the
     * selected branch evaluates to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (caseIndex) {

        // Body-link click on a feedback screen: the link's track event is sent through the builder
        // before the deeplink opens, so the event goes out even if navigation leaves the screen.
        0 -> {
            val description = argument as Description
            val track = description.bodylink.track
            val builder = target as FeedbackScreenBuilder
            builder.trackEvent(track)
            val deeplink = description.bodylink.deeplink
            openDeeplink(builder.context, deeplink, null, ValidationCallbackDispatcher(26))
            Unit
        }


        // Amount-screen result: the amount is first written into the view model and then read
        // back, so the Continue event carries the value as the view model's amount property holds
        // it. For example, an entered amount of 150 arrives as 150.0.
        1 -> {
            val result = input as AmountScreenResult
            val activity = target as PseAmountScreenActivity
            activity.viewModel.amount = result.amount.toDouble()
            // A missing primary button or deeplink makes url null, and the event is still sent
            // with that null url.
            val url = (argument as PseAmountScreenResponse).primaryButton?.deeplink?.url
            val amount = activity.viewModel.amount
            activity.handleEvent(PseCalculatorEvent.Continue(url, amount))
            Unit
        }


        // Image-load callback: a loaded drawable becomes a thumbnail asset with an icon badge, and
        // a null drawable leaves the screen's current asset unchanged.
        2 -> {
            val drawable = input as Drawable?
            if (drawable != null) {
                val asset = FeedbackScreenAsset.Thumbnail(drawable, AndesThumbnailBadgeType.Icon)
                (argument as FeedbackScreen2).feedbackScreenAsset = asset
            }
            Unit
        }


        // Amount confirmation in the calculator fragment: isEditMode is read when the function
        // runs, not when it was created, so a later change to edit mode is reflected.
        3 -> {
            val result = input as AmountScreenResult
            val fragment = target as SweepingAccountsCalculatorV2Fragment
            val isEditMode = fragment.isEditMode
            val amount = result.amount.toDouble()
            val primaryButtonDeeplink = (argument as SweepingAccountsCalculatorV2Attrs).primaryButtonDeeplink
            fragment.handleUiEvent(UiEvent.AmountConfirmed(isEditMode, amount, primaryButtonDeeplink))
            Unit
        }


        // Feedback body-link click for the second builder type: this case uses the same-named
        // builder and Description from another package, so the fully qualified names keep the two
        // cases apart.
        4 -> {
            val builder = target as com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons.FeedbackScreenBuilder
            val trackingUtils = builder.trackingUtils
            val description = argument as com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.Description
            // The track call runs only when the builder's trackingUtils is non-null, and the event
            // itself is sent through the TrackingUtils companion.
            if (trackingUtils != null) {
                TrackingUtils.trackEvent(description.bodylink.track)
            }
            val deeplink = description.bodylink.deeplink
            openDeeplink(builder.context, deeplink, null, ErrorHandler2(builder, 5))
            Unit
        }


        // Layout callback: the composable's position in the root and its size are stored under the
        // key given as argument. A later call for the same key overwrites the earlier entry.
        5 -> {
            val coordinates = input as LayoutCoordinates
            val positionInRoot = coordinates.positionInRoot()
            val width = coordinates.size.width
            val height = coordinates.size.height
            val componentsData = (target as CoachMarkState).componentsData
            // toInt truncates toward zero: a position of (12.7, 340.2) with size 200x48 becomes
            // ComponentData(12, 340, 200, 48).
            val data = CoachMarkData.ComponentData(positionInRoot.x.toInt(), positionInRoot.y.toInt(), width, height)
            componentsData[argument as String] = data
            Unit
        }


        // Inactivity timeout: the timer is cancelled first so it cannot fire again during the
        // redirect. When the companion's redirectDeeplink is null, only the cancellation happens.
        6 -> {
            (target as InactivityHandlerImpl).cancelTimer()
            val deeplink = InactivityHandlerImpl.redirectDeeplink
            if (deeplink != null) {
                val activity = argument as AppCompatActivity
                // finish runs after startActivity, so the redirect target opens before the current
                // activity is closed.
                activity.startActivity(SafeIntent(activity, Uri.parse(deeplink)))
                activity.finish()
            }
            Unit
        }


        // Money-amount configuration: the amount is the captured Double, and the currency is read
        // from the Ref holder at invocation time, so a value assigned to the holder after creation
        // is the one applied.
        7 -> {
            val moneyAmount = input as AndesMoneyAmount
            moneyAmount.amount = target as Double
            moneyAmount.currency = (argument as Ref.ObjectRef<*>).element as AndesMoneyAmountCurrency
            Unit
        }


        // Error-snackbar setup: the dispatcher configures the builder first, and only then is its
        // onRetry wrapped. If the dispatcher set no retry, the builder keeps its existing onRetry
        // and snackbar config.
        8 -> {
            val builder = input as CustomErrorSnackbarBuilder
            (target as BankingBalanceDispatcher).invoke(builder)
            val onRetry = builder.onRetry
            if (onRetry != null) {
                val group = argument as ViewGroup
                val retryAction = ErrorMessageSnackbarAction(onRetry, group, builder, 1)
                builder.onRetry = retryAction
                // Both onRetry and the snackbar's action now route through the same wrapped retry
                // action, so tapping the snackbar and a direct retry behave the same.
                builder.snackbarConfig = builder.snackbarConfig.copy(action = PaymentMethodClickListener(3, retryAction))
            }
            Unit
        }


        // Share action for an account: share data is null when actions or share is missing, and
        // that null is still forwarded to the target function.
        9 -> {
            val shareData = (argument as AccountManagerResponse.Account).actions?.share?.data
            (target as Function1<Any?, Any?>).invoke(shareData)
            Unit
        }


        // View-model factory: unlike most cases, this one returns the created view model, built
        // from the factory type, the module and the dependency resolver passed as input.
        10 -> AccountSelectorViewModelModule.createViewModel(
            target as FactoryType,
            argument as AccountSelectorViewModelModule,
            input as DependencyResolver
        )


        // Semantics for a contact row: the contact name fills the placeholders of the template
        // held in target, and the row is announced as a button.
        11 -> {
            val receiver = input as SemanticsPropertyReceiver
            val values = arrayOf((argument as PhoneContactModel).contactName)
            receiver.contentDescription = (target as String).replacePlaceholders(*values)
            receiver.role = Role.Button
            Unit
        }


        // WorkInfo observer for the dashboard: each FAILED work item posts an error snackbar
        // event, and the fragment's observers are then removed from the observed LiveData so later
        // status updates are ignored.
        12 -> {
            val list = input as List<WorkInfo>
            for (workInfo in list) {
                for (info in list) {
                    if (info.state == WorkInfo.State.FAILED) {
                        // A FAILED item without that output key yields an empty snackbar message
                        // instead of null.
                        val message = info.outputData.getString("snack_bar_error_message") ?: ""
                        val snackBar = SnackBarType.Error(message)
                        val fragment = target as DashboardFragment
                        fragment.viewModel.onEvent(DashboardAction.ShowSnackBar(snackBar))
                        (argument as LiveData<*>).removeObservers(fragment)
                    }
                }
            }
            Unit
        }


        // Scanner result: the callback runs only for result code 252 with non-null data. Either
        // extra may be null, and the search deeplink is null if the dashboard, header or search is
        // missing.
        13 -> {
            val result = input as ActivityResult
            if (result.resultCode == 252) {
                val data = result.data
                if (data != null) {
                    val scanResult = data.getStringExtra("account_scanner_result")
                    val errorMessage = data.getStringExtra("account_scanner_error_message")
                    val searchDeeplink = (argument as DashboardState).dashboard?.header?.search?.deeplink
                    (target as Function3<Any?, Any?, Any?, Any?>).invoke(scanResult, errorMessage, searchDeeplink)
                }
            }
            Unit
        }


        // Nickname text change: null input becomes an empty string. The account id comes from the
        // current value of the Compose State, so it reflects the latest nickname, or "" when the
        // nickname or its account is missing.
        14 -> {
            val activity = target as UserNicknameActivity
            val viewModel = activity.viewModel
            val flowId = activity.flowId
            val text = (input as String?) ?: ""
            val nickname = ((argument as State<*>).value as UserNicknameState).nickname
            val accountId = nickname?.account?.id ?: ""
            viewModel.onEvent(NicknameEvent.TextChanged(flowId, text, accountId))
            Unit
        }


        // Same text and account-id derivation as case 14, but the pair goes to a two-argument
        // function instead of the view model.
        15 -> {
            val text = (input as String?) ?: ""
            val nickname = ((argument as State<*>).value as UserNicknameState).nickname
            val accountId = nickname?.account?.id ?: ""
            (target as Function2<Any?, Any?, Any?>).invoke(text, accountId)
            Unit
        }


        // State reducer after nickname validation: it returns a copy with validation ended and the
        // saved nickname trimmed, so "  savings  " becomes "savings". The validation message may
        // be null.
        16 -> {
            val state = input as UserNicknameState
            state.copy(
                isValidating = false,
                nicknameText = (target as NicknameEvent.SaveNickname).nickname.trim(),
                validationMessage = argument as String?
            )
        }


        // State reducer for a loaded nickname: it stores the nickname and labels and clears
        // loading and every error flag, so no earlier error stays visible.
        17 -> {
            val state = input as UserNicknameState
            state.copy(
                nickname = target as UserNickname,
                isLoading = false,
                error = null,
                showError = false,
                labels = argument as LinkedHashMap<String, String>
            )
        }


        // State reducer for a failed save: the failure's exception must be an Exception, so any
        // other Throwable raises ClassCastException here. The result carries the target string as
        // the failure value.
        18 -> {
            val state = input as UserNicknameState
            val result = NicknameResult.Failure(target as String)
            val exception = (argument as Result2.Failure).exception as Exception
            val errorData = buildErrorMap(19, null, "handleSaveNicknameResponse", "HandleSaveNicknameBloc", null)
            // Every progress flag is cleared and the error is shown, so the screen leaves both
            // loading and saving modes on failure.
            state.copy(
                isLoading = false,
                isSaving = false,
                error = UserNicknameState.ErrorState(exception, errorData),
                showError = true,
                validationError = null,
                isValidating = false,
                result = result
            )
        }


        // Account deletion: a snackbar still on screen is dismissed before the delete event is
        // sent, so it does not stay up over the deletion outcome.
        19 -> {
            val action = input as DeletionAction
            val snackbarData = (target as AndesSnackBarHostState).currentSnackbarData
            if (snackbarData != null) {
                (snackbarData as AndesSnackBarHostState.SnackbarDataImpl).dismiss()
            }
            (argument as ProfileFragment).viewModel.onEvent(ProfileEvent.DeleteAccount(action))
            Unit
        }


        // Share action for a profile entity: this works like case 9, forwarding null when
        // entityActions or share is missing.
        20 -> {
            val shareData = (argument as ProfileResponse.Entity).entityActions?.share?.data
            (target as Function1<Any?, Any?>).invoke(shareData)
            Unit
        }


        // Semantics for the profile header: title, subtitle and nickname value are joined, each
        // skipped when null. Title "Profile", no subtitle and nickname "Home" give "Profile Home",
        // while a missing nickname leaves a trailing space, as in "A B ".
        21 -> {
            val receiver = input as SemanticsPropertyReceiver
            val header = target as ProfileResponse.Header
            val builder = StringBuilder()
            val title = header.title
            if (title != null) {
                builder.append(title)
                builder.append(" ")
            }
            val subtitle = header.subtitle
            if (subtitle != null) {
                builder.append(subtitle)
                builder.append(" ")
            }
            val nicknameValue = header.nickname?.value
            if (nicknameValue != null) {
                builder.append(nicknameValue)
            }
            receiver.contentDescription = builder.toString()
            receiver.role = Role.Button
            val nickname = header.nickname
            if (nickname != null) {
                val descriptions = nickname.description
                if (descriptions != null) {
                    val value = nickname.value
                    // A non-empty nickname value selects the edit label, and a null or empty one
                    // selects the add label. A missing key gives an empty label.
                    val label = descriptions[if (value != null && value.length != 0) "edit_nickname_label" else "add_nickname_label"] ?: ""
                    // The custom accessibility action wraps the edit callback together with the
                    // header, so assistive tools can run the same edit as a tap.
                    val editAction = ReviewAndConfirmAction(argument as Function1<Any?, Any?>, header, 15)
                    receiver.customActions = listOf(CustomAccessibilityAction(label, editAction))
                }
            }
            Unit
        }


        // Same WorkInfo handling as case 12, but the snackbar event goes to the MEP search
        // fragment's view model and its observers are removed.
        22 -> {
            val list = input as List<WorkInfo>
            for (workInfo in list) {
                for (info in list) {
                    if (info.state == WorkInfo.State.FAILED) {
                        val message = info.outputData.getString("snack_bar_error_message") ?: ""
                        val snackBar = SnackBarType.Error(message)
                        val fragment = target as MepSearchFragment
                        fragment.viewModel.onEvent(SearchEvent2.ShowSnackBar(snackBar))
                        (argument as LiveData<*>).removeObservers(fragment)
                    }
                }
            }
            Unit
        }


        // Search query change: the typed query and the captured string are combined into a
        // QueryChanged event and passed to the target function rather than to a view model.
        23 -> {
            val query = input as String
            val event = SearchEvent2.QueryChanged(query, argument as String)
            (target as Function1<Any?, Any?>).invoke(event)
            Unit
        }


        // Same WorkInfo handling as case 12, but for the standard search fragment.
        24 -> {
            val list = input as List<WorkInfo>
            for (workInfo in list) {
                for (info in list) {
                    if (info.state == WorkInfo.State.FAILED) {
                        val message = info.outputData.getString("snack_bar_error_message") ?: ""
                        val snackBar = SnackBarType.Error(message)
                        val fragment = target as SearchFragment
                        fragment.viewModel.onEvent(SearchEvent2.ShowSnackBar(snackBar))
                        (argument as LiveData<*>).removeObservers(fragment)
                    }
                }
            }
            Unit
        }


        // Holder-name validation: an error is shown only while the field is not blank, as decided
        // by isBlankAndClear. Otherwise the error is cleared and the text watcher is removed.
        25 -> {
            val formValidator = (target as ClabeFormActivity).viewModel.formValidator
            val textfield = argument as AndesTextfield
            val error = formValidator.validateHolderName(textfield.text)
            if (error != null) {
                if (!textfield.isBlankAndClear()) {
                    textfield.showError(error)
                } else {
                    textfield.clearError()
                    textfield.setTextWatcher(null)
                }
            } else {
                textfield.clearError()
                textfield.setTextWatcher(null)
            }
            Unit
        }


        // Image-load callback for the account-number input: a loaded drawable becomes the input's
        // right icon with a navigation click listener for the activity. A null drawable leaves the
        // input unchanged.
        26 -> {
            val drawable = input as Drawable?
            if (drawable != null) {
                val activity = argument as AccountNumberActivity
                (target as CardNumberInputAndes).setRightContentIcon(drawable, null, ClabeNavigationClickListener(activity, 0))
            }
            Unit
        }


        // Bitmap-load callback: a bitmap is wrapped with the activity's resources and published. A
        // null bitmap publishes null, so observers can drop any earlier icon.
        27 -> {
            val bitmap = input as Bitmap?
            val iconData = target as MutableLiveData<Drawable?>
            if (bitmap != null) {
                val activity: AppCompatActivity = argument as AccountNumberActivity
                // setValue is the synchronous LiveData setter, so this callback must run on the
                // main thread.
                iconData.setValue(BitmapDrawable(activity.resources, bitmap))
            } else {
                iconData.setValue(null)
            }
            Unit
        }


        // Accessibility announcements for the Pix form: a hint is announced when the changed field
        // holds exactly one character, which happens on the first keystroke or when the text is
        // cut down to one character.
        28 -> {
            val textfield = target as AndesTextfield
            val activity = argument as NewPixAccountActivity
            // Fields are matched by view id against the binding, so the announcement follows
            // whichever field raised the change.
            if (textfield.id == activity.binding.agencyTextfield.id) {
                val text = textfield.text
                if (text != null && text.length == 1) {
                    textfield.importantForAccessibility = 1
                    textfield.announceForAccessibility(activity.getString(R.string.moneyout_AddBankAccountActiviy_agencyHint))
                    textfield.sendAccessibilityEvent(16384)
                }
            }
            val text = textfield.text
            // The account-number hint needs the same one-character condition, and any other field
            // or length takes the branch that clears the announcement.
            if (textfield.id == activity.binding.accountNumberTextfield.id && text != null && text.length == 1) {
                textfield.importantForAccessibility = 1
                textfield.announceForAccessibility(activity.getString(R.string.moneyout_AddBankAccountActiviy_accountNumberHint))
                textfield.sendAccessibilityEvent(16384)
            } else {
                textfield.announceForAccessibility(null)
                textfield.importantForAccessibility = 2
            }
            Unit
        }


        else -> {
            // Fallback for every other index, handling WorkInfo for account deletion: each FAILED
            // item replaces any visible snackbar with an error snackbar, and all other states are
            // ignored.
            val list = input as List<WorkInfo>
            for (info in list) {
                when (info.state) {
                    WorkInfo.State.FAILED -> {
                        val fragment = target as AccountManagerV2Fragment
                        fragment.snackbar?.dismiss()
                        // The error text comes from the fragment's texts map under that key, with
                        // placeholders filled from the captured argument.
                        val message = (fragment.texts["deletion_account_snackbar_message_error"] as String?)
                            .replacePlaceholders(argument as String)
                        val view = fragment.view
                        // Without a fragment view, no snackbar is built, so the stored snackbar
                        // becomes null and nothing is shown.
                        val newSnackbar = if (view != null) {
                            buildSnackbar(view, message, AndesSnackbarType.ERROR, AndesSnackbarDuration.NORMAL, null)
                        } else {
                            null
                        }
                        fragment.snackbar = newSnackbar
                        newSnackbar?.show()
                    }
                    else -> {}
                }
            }
            Unit
        }


    }

}
