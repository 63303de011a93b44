/*
 * Routes many small callbacks through one function object. Each instance pairs a captured value
 * with a case number, and invoke uses that number to decide how to cast its argument and the
 * captured value and what to do with them. The cases are of four kinds. Compose semantics blocks
 * set accessibility descriptions. State reducers return a copy of an account-manager, dashboard,
 * nickname, profile or search state, with fields taken from the captured event or response.
 * WorkInfo list observers turn finished work into events for a captured handler, and resolver
 * factories delegate to a captured module. Each case needs its own argument and captured types, or
 * the casts throw ClassCastException.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.work.WorkInfo
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.filled.FavoriteFilledIcon
import com.quanerex.android.andes.icons.outlined.CalendarIcon
import com.quanerex.android.andes.icons.outlined.Close
import com.quanerex.android.andes.icons.outlined.HistoryIcon
import com.quanerex.android.andes.icons.outlined.OutlinedDeleteIcon
import com.quanerex.android.andes.icons.outlined.OutlinedFavoriteIcon
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.commons.extensions.removeAccents
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.commons.utils.buildErrorMap
import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse
import com.mercadopago.android.moneyout.features.accountManager.domain.models.AccountManagerState
import com.mercadopago.android.moneyout.features.accountManager.domain.models.DeleteDialogData
import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.AccountsManagerEvent
import com.mercadopago.android.moneyout.features.accountSelector.di.AccountSelectorRepositoryModule
import com.mercadopago.android.moneyout.features.accountSelector.presentation.AccountSelectorState
import com.mercadopago.android.moneyout.features.dashboard.di.DashboardBlocModule
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardAction
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardState
import com.mercadopago.android.moneyout.features.nickname.di.NicknameViewModelModule
import com.mercadopago.android.moneyout.features.nickname.domain.models.UserNickname
import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameActivity
import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameState
import com.mercadopago.android.moneyout.features.nickname.presentation.blocs.NicknameEvent
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.profile.di.ProfileViewModelModule
import com.mercadopago.android.moneyout.features.profile.domain.models.BottomActions
import com.mercadopago.android.moneyout.features.profile.presentation.FragmentEventHandler
import com.mercadopago.android.moneyout.features.profile.presentation.ProfileState
import com.mercadopago.android.moneyout.features.profile.presentation.blocs.ProfileEvent
import com.mercadopago.android.moneyout.features.profile.workers.WorkInfoReader
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState
import com.mercadopago.android.moneyout.utils.error.ErrorData

// Shared lambda body: [caseId] selects which behaviour is applied, using the [captured] value.
class CaseDispatchFunction(val captured: Any?, val caseId: Int) : (Any?) -> Any? {
    /**
     * Semantics and observer cases return Unit, reducer cases return a new state copy, and factory
     * cases return the object the module builds. The receiver or input is always p0, and the
     * second input always comes from captured.
     */
    override fun invoke(p0: Any?): Any? {
        when (caseId) {
            0 -> {
                val `$this$semantics` = p0 as SemanticsPropertyReceiver
                // A null data or a null title falls back to the elvis default instead of throwing.
                val description = (captured as AccountManagerState).data?.title ?: ""
                `$this$semantics`.contentDescription = description 
                
                return  Unit
            }

            1 -> {
                val `$this$setState` = p0 as AccountManagerState
                val model = captured as AccountManagerResponse
                // copy keeps every other field of the current state and replaces only data, so the
                // state passed in is left unchanged.
                return `$this$setState`.copy(
                    data = model
                )
            }

            2 -> {
                val event = p0 as AccountManagerState

                val data = captured as DeleteDialogData
                // The captured dialog data replaces accountManagerModalData, and all other fields
                // are carried over.
                return event.copy(
                    accountManagerModalData = data
                    )
            }

            3 -> {
                val `$this$setState` = p0 as AccountManagerState
                // Only the snack bar type of the captured event is copied into the state.
                val event = captured as AccountsManagerEvent.ShowSnackBar
                return `$this$setState`.copy(
                    showSnackBarWithType = event.type
                )
            }

            4 -> {
                val workInfos = p0 as List<WorkInfo>
                // Each SUCCEEDED or FAILED item yields one DeleteAccountResult sent to the
                // captured handler. Items in any other state hit return@forEach, which skips to
                // the next item rather than leaving invoke, so a list of three running items sends
                // nothing.
                workInfos.forEach { workInfo ->
                    val status = when (workInfo.state) {
                        WorkInfo.State.SUCCEEDED -> ""
                        WorkInfo.State.FAILED -> ""
                        else -> return@forEach
                    }
                    // getString gives null when the output has no entry under this key, and
                    // orEmpty makes the message non-null before it goes into the event.
                    val message = workInfo.outputData.getString("snack_bar_message").orEmpty()
                    val event = AccountsManagerEvent.DeleteAccountResult(status, message)
                    (captured as AccountActionHandler).invoke(event)
                }
                return  Unit
            }

            5 -> {
                val resolver = p0 as DependencyResolver
                val moduleScope = captured as AccountSelectorRepositoryModule
                // The captured module instance is passed as the scope argument together with the
                // resolver, and the created repository is returned as the result.
                return AccountSelectorRepositoryModule.createAccountSelectorRepository(
                    moduleScope,
                    resolver
                )
            }

            6 -> {
                val `$this$semantics` = p0 as SemanticsPropertyReceiver
                // The nullable cast accepts a null captured value, and the safe calls below then
                // add nothing to the description.
                val profile = captured as AccountSelectorState.ProfileInfo?
                val description = buildString {
                    // Title and subtitle are joined by one space. For example, title "Main" and
                    // subtitle "Checking" give "Main Checking". A title alone leaves a trailing
                    // space, and a subtitle alone appears without one.
                    profile?.title?.let { append(it).append(" ") }
                    profile?.subtitle?.let { append(it) }
                }
                `$this$semantics`.contentDescription = description
                return  Unit
            }

            7 -> {

                val resolver = p0 as DependencyResolver
                val moduleScope = captured as DashboardBlocModule
                // Builds the dashboard bloc from the captured module and the resolver, and returns
                // it.
                return DashboardBlocModule.provideDashboardBloc(
                    moduleScope,
                    resolver
                )
            }

            8 -> {
                val `$this$setState` = p0 as DashboardState
                // The event's isFavorite flag turns the favorite filter on or off in the new
                // state.
                val event = captured as DashboardAction.FavoriteFilter
                return `$this$setState`.copy(
                    isFavoriteFilterActive = event.isFavorite
                )
            }

            9 -> {
                val `$this$setState` = p0 as DashboardState
                // Outcome.Failure carries its error in right. The cast to a nullable Exception
                // allows null, but any other non-Exception value throws. The error map labels the
                // source with the handleEvent method and the load-validation bloc name.
                val errorData = (captured as Outcome.Failure).right as Exception?
                return `$this$setState`.copy(
                    responseError = ErrorData(
                        errorData,
                        buildErrorMap(19, null, "handleEvent", "HandleLoadValidationAndResponseDataBloc", null)
                    )
                )
            }

            10 -> {
                val `$this$setState` = p0 as DashboardState
                // Redirect keeps its target in middle. A null middle sets redirect to null in the
                // new state.
                val url = (captured as Outcome.Redirect).middle as String?
                return `$this$setState`.copy(
                    redirect = url
                )
            }

            11 -> {
                val `$this$setState` = p0 as DashboardState
                // Copies the event's showCard flag into showPermissionCard.
                val event = captured as DashboardAction.SetPermissionCard
                return `$this$setState`.copy(
                    showPermissionCard = event.showCard
                )
            }

            12 -> {
                val `$this$setState`: DashboardState = p0 as DashboardState
                // Copies the event's permission flag into canTransferToNewAccount.
                val event = captured as DashboardAction.SetTransferToNewAccountPermission

                return `$this$setState`.copy(
                    canTransferToNewAccount = event.canTransferToNewAccount
                )
            }

            13 -> {
                val `$this$setState` = p0 as DashboardState
                // The snack bar type is read from the captured action and set as snackBarType.
                val type = (captured as DashboardAction.ShowSnackBarWithType).type
                return `$this$setState`.copy(
                    snackBarType = type
                )
            }

            14 -> {
                val `$this$setState` = p0 as DashboardState
                // Same shape as case 9, but Result2.Failure keeps its error in value, and the
                // error map names handleResponseData and the MEP response bloc instead.
                val mepData = (captured as Result2.Failure).value as Exception?
                return `$this$setState`.copy(
                    responseError = ErrorData(
                        mepData,
                        buildErrorMap(19, null, "handleResponseData", "HandleLoadMepResponseDataBloc", null)
                    )
                )
            }

            15 -> {
                val resolver = p0 as DependencyResolver
                val moduleScope = captured as NicknameViewModelModule
                // Creates the nickname view model from the captured module and the resolver.
                return NicknameViewModelModule.createUserNicknameViewModel(
                    moduleScope,
                    resolver
                )
            }

            16 -> {
                // Here p0 is the nickname text and captured is the activity. The text is wrapped
                // in a ModifyNickname event and sent to the activity's viewModel.
                val nickname = p0 as String
                val `$this$invoke` = captured as UserNicknameActivity
                `$this$invoke`.viewModel.onEvent(NicknameEvent.ModifyNickname(nickname))
                return  Unit
            }

            17 -> {
                val `$this$setState` = p0 as UserNicknameState
                // A ModifyNickname event, such as the one case 16 sends, supplies currentNickname.
                // No other state field changes.
                val event = captured as NicknameEvent.ModifyNickname
                return `$this$setState`.copy(
                    currentNickname = event.currentNickname
                )
            }

            18 -> {
                val `$this$semantics` = p0 as SemanticsPropertyReceiver
                val nickname = captured as UserNickname
                // Title and subtitle are appended with no separator, unlike case 6. For example,
                // "Work" and "Savings" give "WorkSavings".
                `$this$semantics`.contentDescription = buildString {
                    append(nickname.title)
                    append(nickname.subtitle)
                }
                return  Unit
            }

            19 -> {
                val resolver = p0 as DependencyResolver
                val moduleScope = captured as ProfileViewModelModule
                // Creates the profile view model from the captured module and the resolver.
                return ProfileViewModelModule.createProfileViewModel(moduleScope, resolver)
            }

            20 -> {
                // Passes the profile event straight to the captured FragmentEventHandler and
                // returns Unit.
                val event = p0 as ProfileEvent
                (captured as FragmentEventHandler).invoke(event)
                return Unit
            }

            21 -> {
                val `$this$setState` = p0 as ProfileState
                val response = captured as ProfileResponse

                // Header and accounts come straight from the response, and initialHeader is
                // cleared to null. bottomActions is rebuilt only when the response has one,
                // otherwise it becomes null. isFavorite copies the raw nullable flag, and
                // screenTrack is converted only when a track is present.
                return `$this$setState`.copy(
                    header = response.header,
                    initialHeader = null,
                    accounts = response.accounts,
                    bottomActions = response.bottomActions?.run {
                        // Order entries are matched against ActionType.entries by value, and
                        // unmatched entries are dropped by mapNotNull. If order is ["x", "y"] and
                        // only "x" matches, one type remains, and a null order gives an empty
                        // list. Each action present maps to one Properties2 with its own icon.
                        // Only scheduleTransfer and activities keep a deeplink.
                        BottomActions(
                            title = title,
                            order = order?.mapNotNull { orderItem ->
                                BottomActions.ActionType.entries.find { it.value == orderItem }
                            } ?: emptyList(),
                            favorite = actions?.favorite?.let { favorite ->
                                if (favorite.isFavorite == true) {
                                    // isFavorite == true treats null like false, so only an
                                    // explicit true takes the enabled text and icon with the
                                    // filled icon from the default set.
                                    BottomActions.Properties2(
                                        text = favorite.enabled?.text,
                                        icon = favorite.enabled?.icon,
                                        track = favorite.track,
                                        deeplink = null,
                                        favoriteIcon = FavoriteFilledIcon.getFavoriteFilled(
                                            AndesIcons.DefaultIconsSet)
                                    )
                                } else {
                                    // A false or null favorite flag takes the disabled text and
                                    // icon with the outlined icon from the alternate set.
                                    BottomActions.Properties2(
                                        text = favorite.disabled?.text,
                                        icon = favorite.disabled?.icon,
                                        track = favorite.track,
                                        deeplink = null,
                                        favoriteIcon = OutlinedFavoriteIcon.getFavoriteIcon(
                                            AndesIcons.AlternateIconsSet)
                                    )
                                }
                            },
                            scheduleTransfer = actions?.scheduleTransfer?.let { transfer ->
                                BottomActions.Properties2(
                                    text = transfer.text,
                                    icon = transfer.icon,
                                    track = transfer.track,
                                    deeplink = transfer.deeplink,
                                    favoriteIcon = CalendarIcon.getCalendarImage(
                                        AndesIcons.AlternateIconsSet)
                                )
                            },
                            deleteContact = actions?.deleteContact?.let { delete ->
                                BottomActions.Properties2(
                                    text = delete.text,
                                    icon = delete.icon,
                                    track = delete.track,
                                    deeplink = null,
                                    favoriteIcon = OutlinedDeleteIcon.getDeleteIcon(
                                        AndesIcons.AlternateIconsSet)
                                )
                            },
                            deleteSuggested = actions?.deleteSuggested?.let { suggested ->
                                BottomActions.Properties2(
                                    text = suggested.text,
                                    icon = suggested.icon,
                                    track = suggested.track,
                                    deeplink = null,
                                    favoriteIcon = Close.getClose(
                                        AndesIcons.AlternateIconsSet)
                                )
                            },
                            activities = actions?.activities?.let { activities ->
                                BottomActions.Properties2(
                                    text = activities.text,
                                    icon = activities.icon,
                                    track = activities.track,
                                    deeplink = activities.deeplink,
                                    favoriteIcon = HistoryIcon.buildHistory(
                                        AndesIcons.AlternateIconsSet)
                                )
                            }
                        )
                    },
                    isFavorite = response.bottomActions?.actions?.favorite?.isFavorite,
                    screenTrack = response.track?.toTrackFromResponse(),
                    backButton = response.backButton
                )
            }

            22 -> {
                val `$this$setState` = p0 as ProfileState
                // Copies the event's isSuggested flag into the profile state.
                val event = captured as ProfileEvent.SetIsSuggested
                return `$this$setState`.copy(
                    isSuggested = event.isSuggested
                )
            }

            23 -> {
                val `$this$setState` = p0 as ProfileState
                // The event's data replaces modalData, which drives the profile modal contents.
                val event = captured as ProfileEvent.SetProfileModalData
                return `$this$setState`.copy(
                    modalData = event.data
                )
            }

            24 -> {
                val `$this$setState` = p0 as ProfileState
                // Copies the event's snack bar type into showSnackBarWithType.
                val event = captured as ProfileEvent.ShowSnackBarWithType
                return `$this$setState`.copy(
                    showSnackBarWithType = event.type
                )
            }

            25 -> {
                val `$this$semantics` = p0 as SemanticsPropertyReceiver
                val actionData = captured as ProfileResponse.Accounts
                // Marks the node as a button, so accessibility services announce it as one. Its
                // description is the account action's text.
                `$this$semantics`.role = Role.Button
                `$this$semantics`.contentDescription = actionData.action.text
                return  Unit
            }

            26 -> {
                val workInfos = p0 as List<WorkInfo>
                // Each SUCCEEDED item sends a success result and each FAILED item sends a failure
                // result. Both carry the snack_bar_message output read through WorkInfoReader, and
                // every other state is ignored. A list with two succeeded items therefore sends
                // two events.
                workInfos.forEach { info ->
                    when (info.state) {
                        WorkInfo.State.SUCCEEDED -> (captured as FragmentEventHandler).invoke(
                            ProfileEvent.HandleDeleteAccountResult(
                                "success",
                                WorkInfoReader.readString(info, "snack_bar_message")
                            )
                        )

                        WorkInfo.State.FAILED -> (captured as FragmentEventHandler).invoke(
                            ProfileEvent.HandleDeleteAccountResult(
                                "failure",
                                WorkInfoReader.readString(info, "snack_bar_message")
                            )
                        )

                        else -> Unit
                    }
                }

                return Unit
            }

            27 -> {
                val workInfos = p0 as List<WorkInfo>
                // Follows case 26, but it reads the message output key, builds
                // HandleSetFavoriteAccountResult events, and hands them to a captured
                // CaseDispatchFunction rather than a FragmentEventHandler.
                workInfos.forEach { info ->
                    when (info.state) {
                        WorkInfo.State.SUCCEEDED -> (captured as CaseDispatchFunction).invoke(
                            ProfileEvent.HandleSetFavoriteAccountResult(
                                "success",
                                WorkInfoReader.readString(info, "message")
                            )
                        )
                        WorkInfo.State.FAILED -> (captured as CaseDispatchFunction).invoke(ProfileEvent.HandleSetFavoriteAccountResult("failure", WorkInfoReader.readString(info, "message")))
                        else -> { /* Do nothing */ }
                    }
                }
                return Unit
            }

            28 -> {
                val `$this$setState` = p0 as SearchState
                val event = captured as SearchEvent2.FilterByQuery
                // searchQuery keeps the raw query, while sendQuery holds the accent-stripped form.
                // searchActionRowIsActive is true only when message is null or empty, so a message
                // of "No results" hides the row. loading is always reset to false.
                return `$this$setState`.copy(
                    searchQuery = event.query,
                    sendQuery = event.query.removeAccents(),
                    message = event.message,
                    searchActionRowIsActive = event.message.isNullOrEmpty(),
                    loading = false
                )
            }

            else -> {
                // Any case number not listed above reaches this branch, including negative ones,
                // so a mismatched number still runs this search-permission reducer. Its casts then
                // fail unless the inputs are search types.
                val `$this$setState` = p0 as SearchState
                val event = captured as SearchEvent2.SetTransferToNewAccountPermission
                return `$this$setState`.copy(
                    canTransferToNewAccount = event.canTransferToNewAccount
                )
            }
        }
    }
}
