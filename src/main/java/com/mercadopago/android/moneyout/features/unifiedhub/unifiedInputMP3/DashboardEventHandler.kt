/*
 * Routes values observed by the unified dashboard fragment to that fragment's UI actions, using
 * the integer `action` to decide what `param` is. With action 0 it is a
 * `ConsumableEvent<DashboardStatus>`, with action 1 a `ConsumableEvent<DashboardUiState>`, and
 * with any other number a `Boolean` for bottom sheet visibility. Each event is consumed before
 * use, and when `consume()` yields null nothing runs. The handling itself is delegated back to the
 * fragment and its view models: deeplink navigation, tracking, snackbars, error screens, the
 * account-select and OCR bottom sheets, and the bottom sheet state in `sharedViewModel`.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.transfer_components.suggestion.geoloc.TCOLocationSuggestion
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.featureFlags.FeatureFlagsHolder
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorWithBuilder
import com.mercadopago.android.moneyout.commons.viewModels.RecentViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetAccountSelect.composables.BottomSheetActionHandler
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetAccountSelect.composables.BottomSheetContentLambda
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables.OcrStateObserver
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.CloseBottomSheet
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ConfigureClipboardShortcut
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.CreateProfileBottomSheet
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.CrowdingTexts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardStatus
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardUiState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ExecuteLocationSuggestionComponent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateBack
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateFromContactWithMetadata
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateFromRecentContactWithMetadata
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateToDeeplink
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateToDeeplinkFromInputWithInteractionScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateToDeeplinkFromInputWithMetadata
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NoOpEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.Redirect2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SendTrack
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowBottomSheet
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowBottomSheetAccountSelect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowBottomSheetOcr
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowError
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowErrorScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowErrorSnackBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowLoading
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowNeutralSnackBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowResponseError
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowSuccessSnackBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowUiErrorSnackBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SyncContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.utils.BackStackChangeListener
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.utils.UnifiedDashboardNavigation
import com.mercadopago.android.mpcontacts.core.utils.ContactData
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactSynchronizerViewModel
import kotlinx.coroutines.launch

/**
 * Implements `Function1<Any, Unit>` so one instance can be handed wherever a plain callback is
 * expected, with `action` fixed at construction. The caller must pair each `action` value with the
 * matching `param` type, because the casts inside `invoke` throw `ClassCastException` on a
 * mismatch.
 */
class DashboardEventHandler(
    val fragment: UnifiedDashboardMP3Fragment,
    val action: Int
) : Function1<Any, Unit> {

    /**
     * Reads `action` on every call and casts `param` accordingly, so one instance always handles a
     * single kind of input.
     */
    override fun invoke(param: Any) {
        // Only 0 and 1 are explicit cases. Every other integer, negatives included, falls into the
        // Boolean visibility branch at the end.
        when (action) {
            0 -> {
                // The cast checks only the `ConsumableEvent` class at runtime. Its
                // `DashboardStatus` type argument is erased and is not verified here.
                val event = param as ConsumableEvent<DashboardStatus>
                // Consuming first means that when `consume()` yields null, no branch below runs.
                event.consume()?.let { status ->
                    when (status) {
                        is ShowBottomSheet -> {
                            // A status without a model leaves the bottom sheet state untouched.
                            // The model itself is not passed on from this branch.
                            if (status.model != null) {
                                fragment.sharedViewModel.updateBottomSheetState(true)
                            }
                        }

                        is NavigateToDeeplink -> {
                            // `isFinish` is forwarded unchanged, so the status decides whether the
                            // navigation also finishes the screen.
                            fragment.handleDeeplink(status.deeplink, status.isFinish)
                        }

                        is SendTrack -> {
                            fragment.trackEvent(status.track)
                        }

                        is ShowErrorSnackBar -> {
                            // The retry handler is built with the status message and the fragment,
                            // and the snackbar is anchored on the fragment's root view.
                            showErrorWithBuilder(
                                fragment.binding.root,
                                DashboardRetryHandler(status.message, fragment, 2)
                            )
                        }

                        is ShowSuccessSnackBar -> {
                            // Differs from the neutral case below only in the snackbar type.
                            ViewUtils.showSnackbar(
                                fragment.binding.root,
                                status.message,
                                AndesSnackbarType.SUCCESS
                            )
                        }

                        is ShowNeutralSnackBar -> {
                            // Same call as the success case, using `AndesSnackbarType.NEUTRAL`.
                            ViewUtils.showSnackbar(
                                fragment.binding.root,
                                status.message,
                                AndesSnackbarType.NEUTRAL
                            )
                        }

                        is SyncContacts -> {
                            (fragment.contactSynchronizerViewModel.value as ContactSynchronizerViewModel)
                                .startGetContacts(true, ContactData.ALL, "input_unified")
                        }

                        is ShowEmpty -> Unit

                        is ShowLoading -> {
                            // When the fragment has no activity, the safe call skips hiding the
                            // keyboard and loading is otherwise ignored.
                            fragment.activity?.hideKeyboard()
                        }

                        is NavigateBack -> {
                            // The result of this flag lookup only decides whether local data is
                            // deleted before the back navigation that follows.
                            val flagValue = SharedHelpers.isFlagEnabled(
                                FeatureFlagsHolder.instance,
                                "unified-input-clean-local-data",
                                "flagToValidate",
                                "unified-input-clean-local-data",
                                false
                            )
                            // Local data deletion is requested before any back-stack change, so it
                            // happens whichever way the navigation goes below.
                            if (flagValue) {
                                fragment.sendEvent(BaseEvent.DeleteLocalData)
                            }
                            val childFragmentManager = fragment.childFragmentManager
                            val backStackEntryCount = childFragmentManager.backStackEntryCount
                            // With at most one entry in the child back stack there is nothing to
                            // pop, so the skipped-modal event is sent right away. For example, a
                            // count of 1 sends it now, while a count of 3 pops first and sends it
                            // from the listener.
                            if (backStackEntryCount <= 1) {
                                fragment.sendSkippedModalEvent()
                            } else {
                                val requireActivity = fragment.requireActivity()
                                // The listener is registered before the pop so that the back-stack
                                // change caused by `popBackOrFinish` triggers
                                // `sendSkippedModalEvent`.
                                val listener = BackStackChangeListener(childFragmentManager) {
                                    fragment.sendSkippedModalEvent()
                                }
                                childFragmentManager.addOnBackStackChangedListener(listener)
                                // Receives the child manager, the activity and the home tag. The
                                // activity is passed so the helper can finish the screen as well
                                // as pop.
                                UnifiedDashboardNavigation.popBackOrFinish(
                                    childFragmentManager,
                                    requireActivity,
                                    "unified.dashboard.mp3.HOME"
                                )
                            }
                        }

                        is NavigateFromRecentContactWithMetadata -> {
                            ((fragment.recentViewModel.value as RecentViewModel)
                                .saveUserInput(status.deeplink, status.profileId))
                            // The recent-contact input is saved before navigating, and the
                            // navigation never finishes the screen.
                            fragment.handleDeeplink(status.deeplink, false)
                        }

                        is NavigateFromContactWithMetadata -> {
                            ((fragment.recentViewModel.value as RecentViewModel)
                                .saveUserInputByIntra(status.inputType, status.inputValue))
                            // Stores the input type and value of the contact before leaving, again
                            // without finishing the screen.
                            fragment.handleDeeplink(status.deeplink, false)
                        }

                        is NavigateToDeeplinkFromInputWithMetadata -> {
                            (fragment.recentViewModel.value as RecentViewModel)
                                .saveUserInputByUnifiedSearch(status.value ?: "default")
                            // A null `status.value` is stored as the literal `"default"`, so a
                            // value is always saved before the navigation.
                            fragment.handleDeeplink(status.deeplink, false)
                        }

                        is NavigateToDeeplinkFromInputWithInteractionScreen -> {
                            fragment.activity?.hideKeyboard()
                            fragment.activity?.hideKeyboard()
                            // A null deeplink means only the keyboard is hidden in this branch.
                            status.deeplink?.let { deeplink ->
                                val extraData = bundleOf("interaction_screen" to status.interactionScreen)
                                // `viewLifecycleOwner` throws when the fragment has no view. The
                                // coroutine launched in its scope is cancelled when the view is
                                // destroyed, which drops a pending navigation.
                                val lifecycleScope = fragment.viewLifecycleOwner.lifecycleScope
                                lifecycleScope.launch {
                                    // Passes the interaction screen in a bundle under
                                    // `"interaction_screen"` as extra data for the deeplink
                                    // handler.
                                    fragment.handleDeeplink(deeplink, false, extraData)
                                }
                            }
                        }

                        is ShowBottomSheetAccountSelect -> {
                            // The status carries the raw response. The rows of the sheet are built
                            // from it below.
                            val bottomSheetModel = status.bottomSheet
                            // When the fragment holds no account-select sheet, the whole branch is
                            // skipped.
                            fragment.accountSelectBottomSheet?.let { bottomSheet ->
                                bottomSheet.viewModel.updateBottomSheetState(true)
                                // Maps every account of the response to a selectable bottom sheet row
                                val accounts = bottomSheetModel.accounts?.map { account ->
                                    val interactionScreen = account.interactionScreen?.let { Gson().toJson(it) }
                                    // `interactionScreen` and `user` are serialized to JSON
                                    // strings, so `extraData` only holds strings or nulls. A
                                    // missing part stays null.
                                    val user = account.user?.let { Gson().toJson(it) }
                                    // Used as the row title and stays null when the account has no
                                    // user.
                                    val firstName = account.user?.firstName
                                    // The account name comes first and the bank name is the
                                    // fallback. For example, an account with no `accountData` but
                                    // with the bank name "X" shows "X".
                                    val name = account.accountData?.name ?: account.bankingData?.bankName
                                    // The same deeplink is both set on the row and stored in
                                    // `extraData`.
                                    val deeplink = account.bankingData?.calcDeepLink
                                    // Keyed data carried by each row. `"type"` holds
                                    // `account.type` exactly as given.
                                    val extraData = hashMapOf(
                                        "type" to account.type,
                                        "interaction_screen" to interactionScreen,
                                        "deeplink" to deeplink,
                                        "user" to user
                                    )
                                    // When `user` or its `id` is null, `toString()` on null yields
                                    // the text `"null"` as the row id. A null `accounts` list
                                    // gives an empty sheet instead of rows.
                                    BottomSheetModel.Body.Account(
                                        id = account.user?.id.toString(),
                                        imageType = ImageType.URL,
                                        imageUrl = account.icon,
                                        title = firstName,
                                        textConfig = name?.let {
                                            // A row gets a subtitle text only when one of the two
                                            // names exists.
                                            BottomSheetModel.Body.Account.TextConfig(text = it)
                                        },
                                        deeplink = deeplink,
                                        extraData = extraData
                                    )
                                } ?: emptyList()
                                // Wraps the mapped rows and the response title, shown in the
                                // `TITLE_S` style, into the model that the composable content
                                // renders.
                                val model = BottomSheetModel(
                                    body = BottomSheetModel.Body(
                                        accounts = accounts,
                                        title = BottomSheetModel.Body.Title(
                                            bottomSheetModel.title,
                                            BottomSheetModel.Body.TextViewStyle.TITLE_S
                                        )
                                    )
                                )
                                // Wraps `BottomSheetContentLambda` in a composable lambda instance
                                // and casts it to a no-argument composable, which is the type that
                                // `setContent` takes.
                                @Suppress("UNCHECKED_CAST")
                                val content = composableLambdaInstance(
                                    1225633407,
                                    true,
                                    BottomSheetContentLambda(bottomSheet, model)
                                ) as (@Composable () -> Unit)
                                // Replaces whatever content the sheet's compose view held before.
                                bottomSheet.binding.composeView.setContent(content)
                                // Sheet statuses are handled by `BottomSheetActionHandler` and are
                                // only observed while the sheet's `lifecycleOwner` is active.
                                bottomSheet.viewModel.status.observe(
                                    bottomSheet.lifecycleOwner,
                                    Observer(BottomSheetActionHandler(bottomSheet, 0))
                                )
                            }
                        }

                        is ShowBottomSheetOcr -> {
                            // Origin and model are read up front and applied to the sheet's view
                            // model after the listener is set up.
                            val origin = status.origin
                            val bottomSheetModel = status.bottomSheetModel
                            // When the fragment holds no OCR sheet, nothing in this branch runs.
                            fragment.ocrBottomSheet?.let { ocrBottomSheet ->
                                ocrBottomSheet.viewModel.updateBottomSheetState(true)
                                val listener = status.listener
                                // The listener is always assigned, even when it is null.
                                ocrBottomSheet.listener = listener
                                if (listener != null) {
                                    // `hasListener` is only set to true here and is not changed
                                    // when the listener is null.
                                    ocrBottomSheet.options.hasListener = true
                                }
                                // The origin is set before `configureBottomSheet`, so the
                                // configuration happens with the origin already in place.
                                ocrBottomSheet.viewModel.setOrigin(origin)
                                ocrBottomSheet.viewModel.configureBottomSheet(bottomSheetModel)
                                // OCR sheet statuses go to `OcrStateObserver`, bound to the
                                // sheet's own lifecycle owner.
                                ocrBottomSheet.viewModel.status.observe(
                                    ocrBottomSheet.lifecycleOwner,
                                    Observer(OcrStateObserver(ocrBottomSheet, 0))
                                )
                            }
                        }

                        is ShowError -> {
                            // Passes the exception and its extra data to the fragment's shared
                            // error display.
                            fragment.showError(status.exception, status.extraData)
                        }

                        is CloseBottomSheet -> TODO()

                        is CreateProfileBottomSheet -> TODO()

                        is ShowUiErrorSnackBar -> TODO()
                    }
                }
            }

            1 -> {
                // UI-state events are handled like status events: the type argument is unchecked
                // and a null `consume()` skips all handling.
                val event = param as ConsumableEvent<DashboardUiState>
                event.consume()?.let { uiState ->
                    when (uiState) {
                        is ShowErrorScreen -> {
                            // Shares the fragment's error display with `ShowResponseError` and
                            // with `ShowError` above.
                            fragment.showError(uiState.exception, uiState.extraData)
                        }

                        is Redirect2 -> {
                            // Unlike the metadata navigations, this redirect always passes true
                            // for `isFinish`.
                            fragment.handleDeeplink(uiState.deeplink, true)
                        }

                        is CrowdingTexts -> {
                            // Keeps the texts on the fragment for its later use and triggers
                            // nothing else.
                            fragment.messages = uiState.texts
                        }

                        is ConfigureClipboardShortcut -> {
                            // Forwards the flow and journey ids to the shared view model, which
                            // sets up the clipboard bottom sheet.
                            fragment.sharedViewModel.configClipboardBottomSheet(
                                uiState.flowId,
                                uiState.journeyId
                            )
                        }

                        is ExecuteLocationSuggestionComponent -> {
                            (fragment.permissionLazy.value as TCOLocationSuggestion?)?.apply {
                                // Runs only when the lazily held value is a non-null
                                // `TCOLocationSuggestion`, and gives it the flow and journey ids.
                                requestSuggestion(uiState.flowId, uiState.journeyId)
                            }
                        }

                        is ShowResponseError -> {
                            // Handled the same way as `ShowErrorScreen`.
                            fragment.showError(uiState.exception, uiState.extraData)
                        }

                        is NoOpEvent -> {
                            // Despite its name, this state does have an effect: it shows the
                            // dashboard skeleton.
                            fragment.sharedViewModel.showDashboardSkeleton()
                        }
                    }
                }
            }

            else -> {
                // Any other action treats `param` as the visibility flag of the bottom sheet.
                val visible = param as Boolean
                // The shared state is updated for both true and false.
                fragment.sharedViewModel.updateBottomSheetState(visible)
                // Only showing the sheet is tracked, and hiding it sends no event.
                if (visible) {
                    // The event track has the bottom sheet path and a null second argument.
                    val track = TrackBuilders.createEventTrack(
                        "/money_out/transfers/unified_input/home/bottom_sheet",
                        null
                    )
                    // Sent through the same fragment tracking path as `SendTrack` statuses.
                    fragment.trackEvent(track)
                }
            }
        }
    }
}
