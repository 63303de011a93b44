/*
 * Implements one Function1 whose behaviour is picked by id, casting both captured and the argument
 * to the types that branch expects, so a mismatched pair throws ClassCastException. Branches 0, 1,
 * 9, 17 and 18 act as reducers: they take the current SearchState, AccountManagerV2Status or
 * ProfileState and return a copy with fields filled from captured. Branches 8, 16, 23 and 26 pass
 * a DependencyResolver to a module factory and return what it builds. The remaining branches act
 * on views, adapters or activities and return Unit. Branches 10 and 25 consume an Event before
 * dispatching on its content, and any id outside 0 to 28 runs the amount validation.
 */
package com.mercadopago.android.moneyout.features.search.presentation.blocs

import android.view.MotionEvent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.google.android.gms.internal.mlkit_vision_common.R3
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.toTraceableError
import com.google.android.gms.internal.mlkit_vision_face.F0
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.AuthenticationErrorAction2
import com.mercadopago.android.digital_accounts_components.amount_edit.DisclaimerType
import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.commons.utils.buildErrorMap
import com.mercadopago.android.moneyout.features.dashboard.domain.DashboardResult
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.Reason
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view.ReasonsAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors.AccountFieldValidator
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors.AutosuggestFieldController
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors.McoInteractorState
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.AutoSuggestFieldHandler
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.AutoSuggestInputHandler
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.ClearInputInteractor
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.RutInteractor
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.SubmitInputInteractor
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.TextFieldInteractor
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.ValidateInputInteractor
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di.AccountManagerViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.dto.AccountManagerV2Response
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.models.AccountManagerModel
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.models.AccountManagerV2Status
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.models.OnTrack
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.models.ShowErrorScreen
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.screen.ManagerAccountV2Activity
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ValidatorInfo
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.HistoryResponse
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di.ProfileBottomSheetViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models.BottomActions
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models.ProfileState
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter.EngagementSectionAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.CongratsView2
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.FeedbackScreenActivity
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.di.DashboardViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.RecentGroupedAccountsAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.account.DynamicAccountActivity
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.account.DynamicAccountClosed
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.account.DynamicAccountLoading
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.account.DynamicAccountState
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.account.ErrorState2
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.account.ScrollTitleListener
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.account.SuccessState
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di.DynamicViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.AccountItem2
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.SpacingItemDecoration
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account.AccountItemAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.ProfileCardListAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors.AmountFieldValidator
import com.mercadopago.android.moneyout.utils.error.ErrorData
import java.util.Locale

/**
 * Shared callback for several screens; [id] selects which behaviour runs on [captured].
 */
class ActionHandler2(val captured: Any?, val id: Int) : Function1<Any?, Any?> {

    /**
     * Returns a state copy from reducer branches, the factory result from module branches, and
     * Unit from every other branch, including the early return inside the validation loop.
     */
    override fun invoke(obj: Any?): Any? {
        return when (id) {
            0 -> {
                val searchState = obj as SearchState
                // Only snackBarType is replaced; copy carries every other SearchState field over
                // unchanged.
                searchState.copy(snackBarType = (captured as SearchEvent2.ShowSnackBarWithType).type)
            }
            1 -> {
                val searchState = obj as SearchState
                val exception = (captured as DashboardResult.ErrorScreen2).exception
                // The method and class names are fixed strings recorded in the error map; they are
                // not derived from this class or the running call.
                val errorMap = buildErrorMap(methodName = "sendQuery", className = "HandleValidateSearchActionQuerySearchBloc")
                // Pairs the exception taken from the ErrorScreen2 result with that map and stores
                // it as the search state's error.
                searchState.copy(error = ErrorData(exception, errorMap))
            }
            2 -> {
                val selectedReason = obj as Reason
                val reasonsAdapter = captured as ReasonsAdapter
                reasonsAdapter.selectedReason = selectedReason
                // notifyDataSetChanged rebinds every row, so both the previously selected row and
                // the newly selected one redraw; setting selectedReason alone would leave visible
                // rows showing the old selection.
                reasonsAdapter.notifyDataSetChanged()
                Unit
            }
            3 -> AccountFieldValidator.handleEvent(captured as AccountFieldValidator, obj as McoInteractorState)
            4 -> AutosuggestFieldController.onTouch(captured as AutosuggestFieldController, obj as MotionEvent)
            5 -> {
                val interaction = obj as RutInteractor
                val textFieldInteractor = captured as TextFieldInteractor
                when (interaction) {
                    // Clearing only acts when the bank selector is absent or shows a different
                    // name, because a null selector text also differs from the compared string.
                    ClearInputInteractor -> {
                        // The field is left untouched while "Banco Estado" is selected
                        if (textFieldInteractor.bankSelector?.text != "Banco Estado") {
                            textFieldInteractor.isEnabled = true
                            // If the remaining input still passes, the valid path runs and helper,
                            // state and text are kept as they are.
                            if (textFieldInteractor.isValidInput()) {
                                textFieldInteractor.onInputValid()
                            } else {
                                // When there is no current validation or it has no helper message,
                                // the helper becomes an empty string, which wipes any earlier
                                // helper text.
                                val helperMessage = textFieldInteractor.validationProvider.currentValidation()?.helperMessage
                                val textfield = textFieldInteractor.textfield
                                textfield.helper = helperMessage ?: ""
                                textfield.state = AndesTextfieldState.IDLE
                                // The text is cleared after the state is reset to IDLE, and only
                                // then is the validation state marked invalid.
                                textfield.text = null
                                textFieldInteractor.updateValidationState(false)
                            }
                        }
                    }
                    ValidateInputInteractor -> {
                        // On failed validation the field stays enabled and keeps its typed text;
                        // ERROR is shown unless errors are suppressed.
                        textFieldInteractor.isEnabled = true
                        if (!textFieldInteractor.isErrorSuppressed) {
                            textFieldInteractor.textfield.state = AndesTextfieldState.ERROR
                        }
                    }
                    // On submit the enabled flag mirrors validity, so an invalid input disables
                    // the field.
                    SubmitInputInteractor -> textFieldInteractor.isEnabled = textFieldInteractor.isValidInput()
                }
                Unit
            }
            6 -> {
                val event = obj as MotionEvent
                // Only the ACTION_DOWN that starts a gesture opens the dropdown; moves and the
                // final up never reopen it, and an empty suggestion list never shows it.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val handler = captured as AutoSuggestFieldHandler
                    if (handler.suggestions.isNotEmpty()) {
                        handler.dropdown.show()
                    }
                }
                Unit
            }
            7 -> {
                val event = obj as MotionEvent
                // Same touch rule as branch 6, applied to the input handler's suggestions and
                // dropdown.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val handler = captured as AutoSuggestInputHandler
                    if (handler.suggestions.isNotEmpty()) {
                        handler.dropdown.show()
                    }
                }
                Unit
            }
            8 -> AccountManagerViewModelModule.createAccountManagerViewModel(captured as AccountManagerViewModelModule, obj as DependencyResolver)
            9 -> {
                val status = obj as AccountManagerV2Status
                // Replaces the status data with the captured response; all other status fields are
                // kept.
                status.copy(data = captured as AccountManagerV2Response)
            }
            10 -> {
                // The content is taken out of the Event with consume; a null result skips all
                // handling.
                val accountManagerModel = (obj as Event<*>).consume() as AccountManagerModel?
                if (accountManagerModel != null) {
                    val managerAccountV2Activity = captured as ManagerAccountV2Activity
                    // This when is a statement with no else, so any other AccountManagerModel
                    // subtype passes without effect.
                    when (accountManagerModel) {
                        is ShowErrorScreen -> {
                            val exception = accountManagerModel.exception
                            val contentView = managerAccountV2Activity.getContentView()
                            // Without a content view no error screen is shown and the exception is
                            // dropped.
                            if (contentView != null) {
                                showErrorScreenFor(contentView, "ManagerAccountV2Activity", exception)
                            }
                        }
                        is OnTrack -> {
                            val track = accountManagerModel.track
                            // A null track sends nothing; otherwise the response track is
                            // converted before trackEvent receives it.
                            if (track != null) {
                                managerAccountV2Activity.trackEvent(track.toTrackFromResponse())
                            }
                        }
                    }
                }
                Unit
            }
            11 -> {
                val receiver = obj as SemanticsPropertyReceiver
                val validatorInfo = captured as ValidatorInfo?
                val identificationTitle = validatorInfo?.identificationTitle ?: ""
                // Missing validator info or title yields an empty description; otherwise
                // Locale.ROOT lower-cases it independent of device language, so a title "ABC
                // Number" becomes "abc number".
                receiver.contentDescription = identificationTitle.lowercase(Locale.ROOT)
                Unit
            }
            12 -> {
                val receiver = obj as SemanticsPropertyReceiver
                // Marks the history entry as a button for accessibility and uses its description,
                // or an empty string when there is none.
                receiver.role = Role.Button
                val description = (captured as HistoryResponse.Entity).description
                receiver.contentDescription = description ?: ""
                Unit
            }
            13 -> {
                val receiver = obj as SemanticsPropertyReceiver
                // A null error message or a null text both give an empty content description.
                val errorMessage = captured as HistoryResponse.ErrorMessage?
                receiver.contentDescription = errorMessage?.text ?: ""
                Unit
            }
            14 -> {
                val receiver = obj as SemanticsPropertyReceiver
                // The accounts block is announced as a button whose description is its action
                // text, empty when action or text is missing.
                receiver.role = Role.Button
                val action = (captured as ProfileResponse.Accounts).action
                receiver.contentDescription = action?.text ?: ""
                Unit
            }
            15 -> {
                val receiver = obj as SemanticsPropertyReceiver
                // A null header or title gives an empty description.
                val header = captured as ProfileResponse.Header?
                receiver.contentDescription = header?.title ?: ""
                Unit
            }
            16 -> ProfileBottomSheetViewModelModule.createBottomSheetProfileViewModel(captured as ProfileBottomSheetViewModelModule, obj as DependencyResolver)
            17 -> {
                val profileState = obj as ProfileState
                // Only history is replaced with the captured response.
                profileState.copy(history = captured as HistoryResponse)
            }
            18 -> {
                val profileState = obj as ProfileState
                // Rebuilds the profile part of the state from the whole response: header and
                // accounts are taken as they are, bottom actions are rebuilt, and close button and
                // track are copied.
                val profileResponse = captured as ProfileResponse
                val header = profileResponse.header
                val accounts = profileResponse.accounts
                val bottomActionsResponse = profileResponse.bottomActions
                // When the response has no bottomActions, the state's bottomActions becomes null
                // instead of keeping an earlier value.
                val bottomActions = if (bottomActionsResponse != null) {
                    val order = bottomActionsResponse.order
                    // Unknown action names are skipped
                    val actionTypes = if (order != null) {
                        // Each order string is matched against ActionType entries by their value
                        // and the order is kept, so ["a", "x", "b"] where only "a" and "b" match
                        // yields [A, B]; a repeated name yields its type twice.
                        order.mapNotNull { value ->
                            BottomActions.ActionType.entries.firstOrNull { it.value == value }
                        }
                    } else {
                        // A missing order list gives an empty list, not null.
                        emptyList()
                    }
                    val favorite = bottomActionsResponse.actions?.favorite
                    val favoriteItem = if (favorite != null) {
                        // isFavorite true picks the enabled option, while false or null picks the
                        // disabled one; a missing option leaves text and icon null but still keeps
                        // the favorite's track.
                        val option = if (favorite.isFavorite == true) favorite.enabled else favorite.disabled
                        // The favorite item never carries a deeplink, unlike the schedule transfer
                        // and activities items.
                        BottomActions.BottomActionsItem2(option?.text, option?.icon, favorite.track, null)
                    } else {
                        null
                    }
                    val scheduleTransfer = bottomActionsResponse.actions?.scheduleTransfer
                    val scheduleTransferItem = if (scheduleTransfer != null) {
                        // Schedule transfer keeps its deeplink so the item can navigate.
                        BottomActions.BottomActionsItem2(scheduleTransfer.text, scheduleTransfer.icon, scheduleTransfer.track, scheduleTransfer.deeplink)
                    } else {
                        null
                    }
                    val deleteContact = bottomActionsResponse.actions?.deleteContact
                    val deleteContactItem = if (deleteContact != null) {
                        // Both delete items are built without a deeplink.
                        BottomActions.BottomActionsItem2(deleteContact.text, deleteContact.icon, deleteContact.track, null)
                    } else {
                        null
                    }
                    val deleteSuggested = bottomActionsResponse.actions?.deleteSuggested
                    val deleteSuggestedItem = if (deleteSuggested != null) {
                        BottomActions.BottomActionsItem2(deleteSuggested.text, deleteSuggested.icon, deleteSuggested.track, null)
                    } else {
                        null
                    }
                    val activities = bottomActionsResponse.actions?.activities
                    val activitiesItem = if (activities != null) {
                        BottomActions.BottomActionsItem2(activities.text, activities.icon, activities.track, activities.deeplink)
                    } else {
                        null
                    }
                    // Action types come first, then the five items in fixed order; each item is
                    // null when its action is absent from the response.
                    BottomActions(actionTypes, favoriteItem, scheduleTransferItem, deleteContactItem, deleteSuggestedItem, activitiesItem)
                } else {
                    null
                }
                // Read again from the raw response, so isFavorite is null whenever bottomActions,
                // actions, favorite or the flag itself is missing.
                val isFavorite = profileResponse.bottomActions?.actions?.favorite?.isFavorite
                val icon = profileResponse.closeButton?.icon
                val description = profileResponse.closeButton?.description
                // copy overwrites all seven fields, so values absent from this response replace
                // earlier ones with null; the track is converted only when present.
                val track = profileResponse.track
                profileState.copy(
                    header = header,
                    accounts = accounts,
                    bottomActions = bottomActions,
                    isFavorite = isFavorite,
                    closeIcon = icon,
                    closeDescription = description,
                    track = track?.toTrackFromResponse(),
                )
            }
            19 -> {
                // The redirection string goes to the adapter's navigator callback unchanged.
                val depositTrackRedirection = obj as String
                (captured as EngagementSectionAdapter).callbackNavigator.invoke(depositTrackRedirection)
                Unit
            }
            20 -> {
                // navigateAndFinish is called with null only when isSiteMLM() returns false;
                // otherwise nothing happens.
                if (!isSiteMLM()) {
                    (captured as FeedbackScreenActivity).navigateAndFinish(null)
                }
                Unit
            }
            21 -> {
                // The congrats view's listener is cast to FeedbackScreenActivity, so this branch
                // requires that activity to be the listener.
                val deeplink = obj as String?
                val feedbackScreenActivity = (captured as CongratsView2).listener as FeedbackScreenActivity
                // A null or empty deeplink leaves the activity open. finish runs only after the
                // deeplink has been handed to startActivity.
                if (deeplink != null && deeplink.length != 0) {
                    // Uri.parse does no validation, so any non-empty string is wrapped in a
                    // SafeIntent and started.
                    feedbackScreenActivity.startActivity(SafeIntent(feedbackScreenActivity, Uri.parse(deeplink)))
                    feedbackScreenActivity.finish()
                }
                Unit
            }
            22 -> {
                val deeplink = obj as String?
                val feedbackScreenActivity = captured as FeedbackScreenActivity
                // Same deeplink rule as branch 21, with the activity taken directly from captured.
                if (deeplink != null && deeplink.length != 0) {
                    feedbackScreenActivity.startActivity(SafeIntent(feedbackScreenActivity, Uri.parse(deeplink)))
                    feedbackScreenActivity.finish()
                }
                Unit
            }
            23 -> DashboardViewModelModule.createTransferDashboardViewModel(captured as DashboardViewModelModule, obj as DependencyResolver)
            24 -> {
                // The edit-mode flag is forwarded unchanged to the view holder's listener.
                val isEditing = obj as Boolean
                (captured as RecentGroupedAccountsAdapter.RecentGroupedAccountsViewHolder).editModeListener.onEditModeChanged(isEditing)
                Unit
            }
            25 -> {
                // A null consume result, or a state subtype with no matching branch, leaves the
                // screen as it is.
                val state = (obj as Event<*>).consume() as DynamicAccountState?
                if (state != null) {
                    val activity = captured as DynamicAccountActivity
                    when (state) {
                        is SuccessState -> {
                            val data = state.data
                            val track = data.track
                            if (track != null) {
                                // The track action is lower-cased with Locale.ROOT before
                                // MeliDataTracker.f receives it; extra data is always attached,
                                // fragment data only when ownerLazy gives a non-null value, and
                                // send runs last.
                                val trackBuilder = MeliDataTracker.f(track.action?.lowercase(Locale.ROOT))
                                trackBuilder.withData(track.extraData)
                                val fragmentData = activity.ownerLazy.value
                                if (fragmentData != null) {
                                    trackBuilder.withFragmentData(fragmentData)
                                }
                                trackBuilder.send()
                            }
                            activity.getBinding().title.text = data.title
                            activity.getBinding().container.setOnScrollChangeListener(ScrollTitleListener(activity, data, 0))
                            val recyclerView = activity.getBinding().recyclerView
                            // Each SuccessState sets a new LinearLayoutManager, and
                            // addItemDecoration appends, so every success state handled adds
                            // another SpacingItemDecoration.
                            recyclerView.layoutManager = LinearLayoutManager(activity)
                            // The spacing comes from a dimension resource already converted to
                            // whole pixels.
                            val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.andes_modal_margin_20)
                            recyclerView.addItemDecoration(SpacingItemDecoration(spacing))
                            val adapterLazy = activity.adapterLazy
                            // adapterLazy creates the adapter on first access; the same instance
                            // is attached and then given data.structure through submitList.
                            recyclerView.adapter = adapterLazy.value
                            adapterLazy.value.submitList(data.structure)
                            // The progress view is removed only after the list is submitted and
                            // the title and scroll listener are set.
                            activity.removeProgressView()
                            val container = activity.getBinding().container
                            F0.d(container)
                        }
                        is DynamicAccountLoading -> {
                            // The progress view is shown before the container is passed on.
                            activity.showProgressView()
                            val container = activity.getBinding().container
                            F0.c(container)
                        }
                        is DynamicAccountClosed -> activity.finish()
                        is ErrorState2 -> {
                            // The error screen needs a content view; a null exception gives a null
                            // traceable error while the error code, exception and activity still
                            // go into AuthenticationErrorAction2.
                            val contentView = activity.getContentView()
                            if (contentView != null) {
                                val exception = state.exception
                                val traceableError = if (exception != null) toTraceableError(exception) else null
                                R4.h(contentView, traceableError, AuthenticationErrorAction2(26, state.errorCode, exception, activity))
                            }
                        }
                    }
                }
                Unit
            }
            26 -> DynamicViewModelModule.createDynamicProfileViewModel(captured as DynamicViewModelModule, obj as DependencyResolver)
            27 -> {
                val position = obj as Int
                val accountItemAdapter = captured as AccountItemAdapter
                // position is an adapter index whose item must be an AccountItem2; getItem runs
                // twice, once for the deeplink and once for the navigation track.
                accountItemAdapter.onItemClick.invoke((accountItemAdapter.getItem(position) as AccountItem2).deeplink, (accountItemAdapter.getItem(position) as AccountItem2).navigationTrack)
                Unit
            }
            28 -> {
                val position = obj as Int
                val profileCardListAdapter = captured as ProfileCardListAdapter
                // Same click handling as branch 27, read from the profile card list adapter.
                profileCardListAdapter.onItemClick.invoke((profileCardListAdapter.getItem(position) as AccountItem2).deeplink, (profileCardListAdapter.getItem(position) as AccountItem2).navigationTrack)
                Unit
            }
            else -> {
                val validator = captured as AmountFieldValidator
                // The amount is read once and every validation checks that same value.
                val amount = validator.amountField.amount
                // The first failing validation decides the message and whether the amount can go on
                for (validation in validator.validations) {
                    // Validations run in list order and passing ones are skipped.
                    if (validation.isValid(amount)) {
                        continue
                    }
                    // A blocking failure sets isValid false, a non-blocking one leaves it true,
                    // and the listener hears the new value either way.
                    validator.isValid = !validation.blocking
                    validator.onValidationChanged.invoke(validator.isValid)
                    val errorMessage = validation.errorMessage
                    // Without an error message the warning view keeps its previous text.
                    if (errorMessage != null) {
                        validator.warningMessage.setTextColor(DisclaimerType.ERROR, errorMessage, validation.disclaimerMessage)
                    }
                    // Stops at the first failure, so later validations neither run nor change the
                    // message.
                    return Unit
                }
                // Reached when every validation passes or the list is empty: the disclaimer text
                // is shown, isValid becomes true and the listener receives true.
                validator.warningMessage.setTextColor(DisclaimerType.DISCLAIMER, validator.disclaimerText, null)
                validator.isValid = true
                validator.onValidationChanged.invoke(true)
                Unit
            }
        }
    }
}
