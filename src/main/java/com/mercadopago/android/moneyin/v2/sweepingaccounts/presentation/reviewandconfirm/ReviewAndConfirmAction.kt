/*
 * Packs many small UI callbacks into one function object: a numeric type picks which action invoke
 * performs, and two untyped slots carry the objects that action needs. Callers build an instance
 * with the slots filled and call it later, for example as a click handler or as a delayed task
 * handed to runWithDelay. Branch 20 itself builds a type-19 instance that way. Nothing is checked
 * at construction, so the slots must match what the chosen branch casts them to. Most branches
 * return Unit, a few return true, branch 2 returns a freshly bound view, and branch 22 returns
 * whatever the view model's handleAction gives.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.State
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.WorkManager
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.google.gson.Gson
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.confirm_account.model.AccountConfirmItemDto
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import com.mercadopago.android.digital_accounts_components.extensions.runWithDelay
import com.mercadopago.android.digital_accounts_components.utils.BottomSheetUtils
import com.mercadopago.android.moneyin.v2.databinding.SweepingAccountsBottomSheetBinding
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model.AmountSectionAttrs
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.model.SSLHandShakeErrorUXData
import com.mercadopago.android.moneyout.commons.model.ShareReceiptErrorUXData
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.TransferOptionSection
import com.mercadopago.android.moneyout.databinding.AccountNumberBinding
import com.mercadopago.android.moneyout.databinding.TransferMethodItemBinding
import com.mercadopago.android.moneyout.databinding.TransferOptionSectionBinding
import com.mercadopago.android.moneyout.features.dashboard.domain.models.DashboardItem
import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameActivity
import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameState
import com.mercadopago.android.moneyout.features.nickname.presentation.blocs.NicknameEvent
import com.mercadopago.android.moneyout.features.profile.presentation.ProfileFragment
import com.mercadopago.android.moneyout.features.profile.presentation.ProfileUiState
import com.mercadopago.android.moneyout.features.profile.presentation.blocs.ProfileEvent
import com.mercadopago.android.moneyout.features.profile.workers.ProfileWorkerCallbacks
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.TransferMethodsResponse
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.TransferDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.AccountNumberActivity
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.ClabeV2BaseActivity
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidateAccountScreenParams
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.InitScreenUiEvent
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ShowValidatorInfoUiEvent
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountActivity
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.presenter.NewPixAccountPresenter
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.dto.AccountManagerV2Response
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ScannerTopBarItem
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation.ReviewAndConfirmActivity
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation.ReviewAndConfirmActivityAction
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.FeedbackScreenActivity
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.FeedbackScreenRenderer
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.AndesCongratsScreenFeedback
import com.mercadopago.android.moneyout.utils.MLABaseFragment
import com.mercadopago.android.multiplayer.commons.utils.IntentUtils
import com.mercadopago.android.px.core.presentation.extensions.h
import kotlinx.coroutines.flow.flowOf

/**
 * Each instance is a deferred call whose arguments are cast only when invoke runs. A mismatched
 * type and slot pairing therefore throws ClassCastException at call time, not when the object is
 * created.
 */
class ReviewAndConfirmAction : () -> Any? {
    /**
     * Selects the branch. Values 0 through 28 have their own branches. Any other value falls to
     * the else branch, which needs secondary to be a FeedbackScreenRenderer whose host is a
     * FeedbackScreenActivity, and primary to be a CaptionButton.
     */
    val type: Int
    /**
     * The slots have no fixed roles; the meaning depends on type. For type 1, primary is the
     * binding and secondary the fragment, while type 14 swaps them so that primary is the deeplink
     * callback.
     */
    val primary: Any?
    val secondary: Any?

    constructor(binding: SweepingAccountsBottomSheetBinding, fragment: SweepingAccountsReviewAndConfirmFragment) {
        // The binding-and-fragment constructor always produces the text-click branch.
        this.type = 1
        this.primary = binding
        this.secondary = fragment
    }

    /**
     * Casts to function types such as (Any?) -> Any? cannot check their parameter types at runtime
     * because of erasure, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every branch returns explicitly. Branches 3, 4, 15, 16 and 27 return true rather than
        // Unit.
        when (type) {
            0 -> {
                val fragment = secondary as SweepingAccountsReviewAndConfirmFragment
                val navigationFlag = fragment.navigationFlag
                // actionButton may be null, in which case the event carries the navigation flag
                // with a null deeplinkAttrs.
                val actionButton = (primary as AmountSectionAttrs).actionButton
                fragment.handleEvent(
                    ReviewAndConfirmUiEvent.NavigateFromDeeplinkEvent(navigationFlag, actionButton?.deeplinkAttrs)
                )
                return Unit
            }
            1 -> {
                val binding = primary as SweepingAccountsBottomSheetBinding
                // Null or empty text sends no event. The text is read again on the next line for
                // the event itself.
                if (!binding.textField.text.isNullOrEmpty()) {
                    val text = binding.textField.text
                    val event = ReviewAndConfirmUiEvent.TextClicked(text)
                    (secondary as SweepingAccountsReviewAndConfirmFragment).handleEvent(event)
                }
                return Unit
            }
            2 -> {
                // Here secondary must be a Context, unlike most branches, where it is a fragment,
                // an activity or a callback.
                val inflater = LayoutInflater.from(secondary as Context)
                val group: ViewGroup = primary as TransferOptionSection
                // Passing attachToRoot false lets inflation use the group's layout params without
                // attaching the view. The explicit addView then attaches it exactly once, and the
                // bound result is returned.
                val view = inflater.inflate(R.layout.moneyout_ryc_transfer_option_section, group, false)
                group.addView(view)
                return TransferOptionSectionBinding.bind(view)
            }
            3 -> {
                // A null Actions or share still calls the callback, just with a null argument.
                val actions = primary as AccountManagerV2Response.Actions?
                (secondary as (Any?) -> Any?)(actions?.share?.data)
                return true
            }
            4 -> {
                // Same as branch 3, but for the bottom-sheet profile's EntityActions type.
                val actions = primary as ProfileResponse.EntityActions?
                (secondary as (Any?) -> Any?)(actions?.share?.data)
                return true
            }
            5 -> {
                // Forwards the click as if it came from the layout, so the listener receives the
                // layout as its view.
                val layout = primary as FrameLayout
                (secondary as View.OnClickListener).onClick(layout)
                return Unit
            }
            6 -> {
                // The context comes from the container view held in secondary; primary supplies
                // only its redirectLink.
                val context = (secondary as ViewGroup).context
                Q3.f(context, (primary as SSLHandShakeErrorUXData).redirectLink)
                return Unit
            }
            7 -> {
                // Same shape as branch 6, reading redirectLink from the share-receipt error data
                // instead.
                val context = (secondary as ViewGroup).context
                Q3.f(context, (primary as ShareReceiptErrorUXData).redirectLink)
                return Unit
            }
            8 -> {
                (secondary as (Any?) -> Any?)(primary as String)
                return Unit
            }
            9 -> {
                val item = primary as DashboardItem
                // Uses fallbackValue only when primaryValue is null. If both are null, the
                // callback still runs with null.
                val value = item.primaryValue ?: item.fallbackValue
                (secondary as (Any?) -> Any?)(value)
                return Unit
            }
            10 -> {
                val viewModel = (secondary as UserNicknameActivity).viewModel
                val state = primary as State<*>
                val isEdited = (state.value as UserNicknameState).isEdited
                val inputText = (state.value as UserNicknameState).inputText
                // Null and empty input count the same; for example, inputText "" gives
                // isInputEmpty true. state.value is read separately for each field.
                val isInputEmpty = inputText == null || inputText.length == 0
                val currentNickname = (state.value as UserNicknameState).userNickname?.current?.value
                val hasNoNickname = currentNickname == null || currentNickname.length == 0
                // The third argument is true only when a current nickname exists and is non-empty.
                // For example, a current value of "" passes false.
                viewModel.onEvent(NicknameEvent.CloseRequested(isEdited, isInputEmpty, !hasNoNickname))
                return Unit
            }
            11 -> {
                // While the state reports loading, the close callback is not run, so taps during
                // that time do nothing.
                if (!((primary as State<*>).value as UserNicknameState).isLoading) {
                    (secondary as () -> Any?)()
                }
                return Unit
            }
            12 -> {
                // Runs the shared pending callback, if any, and then clears it, so a later close
                // does not run the same callback again.
                val pendingAction = ProfileWorkerCallbacks.pendingAction
                pendingAction?.invoke()
                ProfileWorkerCallbacks.pendingAction = null
                val texts = ((primary as State<*>).value as ProfileUiState).texts
                val fragment = secondary as ProfileFragment
                // Only a suggested deletion dispatches the pending-delete event. A missing
                // snackbar text becomes an empty string, and the bundle's id may be null.
                if (fragment.isDeleteSuggested) {
                    val message = texts["deletion_suggested_snackbar_message_error"] as String?
                    val errorMessage = message ?: ""
                    val bundle = Bundle()
                    bundle.putString("id", fragment.profileId)
                    bundle.putString("snack_bar_error_message", errorMessage)
                    DataDispatcher.dispatch("mo:delete_suggested_pending", bundle)
                }
                // The fragment is closed on both paths, after any dispatch.
                MLABaseFragment.closeFragment(fragment)
                return Unit
            }
            13 -> {
                val fragment = secondary as ProfileFragment
                // A null profileId becomes an empty string. The unique work name is then just the
                // "DSG" prefix.
                val profileId = fragment.profileId ?: ""
                // Any visible snackbar is dismissed first. The cast requires the host's current
                // data to be a SnackbarDataImpl.
                val snackbarData = (primary as AndesSnackBarHostState).currentSnackbarData
                if (snackbarData != null) {
                    (snackbarData as AndesSnackBarHostState.SnackbarDataImpl).dismiss()
                }
                // Cancels the scheduled "delete suggested" work for this profile
                WorkManager.getInstance(fragment.requireContext()).cancelUniqueWork("DSG" + profileId)
                // The undo event reaches the view model only after the matching work has been
                // cancelled.
                fragment.viewModel.onEvent(ProfileEvent.UndoDeleteSuggested(profileId))
                return Unit
            }
            14 -> {
                // The callback runs only when both the section action and its deeplink are
                // non-null.
                val action = (secondary as ProfileUiState).section.action
                if (action != null) {
                    val deeplink = action.deeplink
                    if (deeplink != null) {
                        (primary as (Any?) -> Any?)(deeplink)
                    }
                }
                return Unit
            }
            15 -> {
                // This Header comes from the profile data package, a different type from the
                // bottom-sheet ProfileResponse used by branch 27.
                val deeplink = (primary as com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse.Header)
                    .nickname.deeplink
                (secondary as (Any?) -> Any?)(deeplink)
                return true
            }
            16 -> {
                // Like branch 4, but with the profile data package's EntityActions; a null value
                // passes null to the callback.
                val actions = primary as com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse.EntityActions?
                (secondary as (Any?) -> Any?)(actions?.share?.data)
                return true
            }
            17 -> {
                val activity = secondary as TransferDashboardActivity
                val menu = primary as Menu
                // Both menu items must exist in the menu, since the results of findItem are used
                // without null checks.
                menu.findItem(R.id.help_menu_item)
                    .setTitle(activity.getString(R.string.moneyout_transferdashboard_help_button_menu_item_title))
                menu.findItem(R.id.profile_menu_item)
                    .setTitle(activity.getString(R.string.moneyout_transferdashboard_profile_button_menu_item_title))
                // The announcement requires dashboard_layout to be present and to be a
                // ConstraintLayout.
                val view = activity.findViewById<View>(R.id.dashboard_layout)
                (view as ConstraintLayout)
                    .announceForAccessibility(activity.getString(R.string.moneyout_transferdashboard_announce_screen))
                return Unit
            }
            18 -> {
                val binding = secondary as TransferMethodItemBinding
                val nameView: View = binding.nameView
                val method = primary as TransferMethodsResponse.TransferMethod
                // Name and description each get their own spoken label, while contentView's label
                // is cleared to null.
                nameView.contentDescription = method.name
                binding.descriptionView.contentDescription = method.description
                binding.contentView.contentDescription = null
                return Unit
            }
            19 -> {
                val activity = secondary as AccountNumberActivity
                // binding is re-read with !! before each step, so it must stay non-null throughout
                // this branch or a NullPointerException is thrown.
                val firstBinding: AccountNumberBinding = activity.binding!!
                firstBinding.andesBottomSheet.F()
                val secondBinding: AccountNumberBinding = activity.binding!!
                h.m(secondBinding.andesBottomSheet)
                val thirdBinding: AccountNumberBinding = activity.binding!!
                val bottomSheet = thirdBinding.andesBottomSheet
                val supportFragmentManager = activity.supportFragmentManager
                // primary holds the BottomSheetModel to show. Branch 20 reaches this branch with
                // the OCR bottom-sheet model in that slot.
                BottomSheetUtils.show(bottomSheet, supportFragmentManager, primary as BottomSheetModel)
                return Unit
            }
            20 -> {
                val activity: ClabeV2BaseActivity = secondary as AccountNumberActivity
                // The icon tap is tracked before the keyboard is hidden.
                activity.trackEvent("/money_out/transfers/account_form/unified_account_number/ocr/icon_input", null)
                val bottomSheetOcr = (primary as FormResponse.ShowOcr).bottomSheetOcr
                activity.hideKeyboard()
                // The general constructor takes secondary first, so this queues branch 19 with the
                // activity and bottomSheetOcr. The sheet is shown 500 ms later, not in this call.
                activity.runWithDelay(500L, ReviewAndConfirmAction(activity, bottomSheetOcr, 19))
                return Unit
            }
            21 -> {
                val activity = secondary as ValidateAccountActivity
                // Validator info comes as JSON in the intent; its button deeplinks are rebuilt before use
                val validatorInfo: AccountConfirmItemDto.ValidatorInfoDto? = try {
                    val intent = activity.intent
                    val json = IntentUtils.getParam(intent, "validator_info")
                    val parsed = Gson().fromJson(json, AccountConfirmItemDto.ValidatorInfoDto::class.java)
                    if (parsed != null) {
                        val primaryButton = parsed.primaryButton
                        // A null button stays null; only buttons that are present get their
                        // deeplink rebuilt.
                        val updatedPrimaryButton = primaryButton?.copy(
                            deeplink = ValidateAccountActivity.buildDeeplink(primaryButton.deeplink)
                        )
                        val secondaryButton = parsed.secondaryButton
                        parsed.copy(
                            primaryButton = updatedPrimaryButton,
                            secondaryButton = secondaryButton?.copy(
                                deeplink = ValidateAccountActivity.buildDeeplink(secondaryButton.deeplink)
                            )
                        )
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
                // params stays null when the intent carries no data URI. Each query parameter
                // missing from the URI is passed as null.
                var params: ValidateAccountScreenParams? = null
                val dataString = activity.intent.dataString
                if (dataString != null) {
                    val uri = Uri.parse(dataString)
                    params = ValidateAccountScreenParams(
                        uri.getQueryParameter("account"),
                        uri.getQueryParameter("mobile"),
                        uri.getQueryParameter("transfer_method"),
                        uri.getQueryParameter("bank_id"),
                        uri.getQueryParameter("bank_name"),
                        uri.getQueryParameter("name_mask"),
                        uri.getQueryParameter("initials"),
                        uri.getQueryParameter("alias"),
                        uri.getQueryParameter("card_token_id"),
                        uri.getQueryParameter("last_four_number")
                    )
                }
                // Validator info takes priority. When it is present, params is still built but not
                // sent. The chosen event goes to processUiEvents as a one-element flow.
                val event: Any = if (validatorInfo != null) {
                    ShowValidatorInfoUiEvent(validatorInfo)
                } else {
                    InitScreenUiEvent(params)
                }
                (primary as ValidateAccountViewModel).processUiEvents(flowOf(event))
                return Unit
            }
            // Returns handleAction's result directly. This is one of the two branches, with branch
            // 2, that hand a computed value back to the caller.
            22 -> return ValidateAccountViewModel.handleAction(
                secondary as ValidateAccountViewModel,
                primary as ValidateAccountAction
            )
            23 -> {
                (secondary as ValidateAccountViewModel).postForm(primary as ValidateAccountUiState.Success)
                return Unit
            }
            24 -> {
                (secondary as ValidateAccountViewModel).initializeBankAccount(primary as ValidateAccountUiState)
                return Unit
            }
            25 -> {
                (secondary as NewPixAccountPresenter).onInputChanged(primary as String)
                return Unit
            }
            26 -> {
                // A null item still calls the two-argument callback, with both arguments null.
                val item = primary as ScannerTopBarItem?
                val deeplink = item?.deeplink
                val track = item?.track
                (secondary as (Any?, Any?) -> Any?)(deeplink, track)
                return Unit
            }
            27 -> {
                // Reads the nickname deeplink from the bottom-sheet profile header and returns
                // true after calling the callback.
                val deeplink = (primary as ProfileResponse.Header).nickname.deeplink
                (secondary as (Any?) -> Any?)(deeplink)
                return true
            }
            28 -> {
                val activity = secondary as ReviewAndConfirmActivity
                // Clears pendingAction, schedules ReviewAndConfirmActivityAction type 3 for one
                // second later, and then runs primary immediately. Primary therefore executes
                // before the delayed action.
                activity.pendingAction = null
                activity.runWithDelay(1000L, ReviewAndConfirmActivityAction(activity, 3))
                (primary as () -> Any?)()
                return Unit
            }
            else -> {
                ((secondary as FeedbackScreenRenderer).host as FeedbackScreenActivity)
                    .onCaptionButtonClicked(primary as AndesCongratsScreenFeedback.CaptionButton)
                return Unit
            }
        }
    }

    /**
     * Fixes type 28, with the activity in secondary and the callback to run immediately in
     * primary.
     */
    constructor(activity: ReviewAndConfirmActivity, function: () -> Any?) {
        this.type = 28
        this.secondary = activity
        this.primary = function
    }

    /**
     * General constructor, used for every other branch. The order is secondary, then primary, then
     * type; for example, branch 20 passes the activity, bottomSheetOcr and 19.
     */
    constructor(secondary: Any?, primary: Any?, type: Int) {
        this.type = type
        this.secondary = secondary
        this.primary = primary
    }
}
