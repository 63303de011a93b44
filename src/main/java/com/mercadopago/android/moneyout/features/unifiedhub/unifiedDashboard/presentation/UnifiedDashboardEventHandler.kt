/*
 * Routes values from the dashboard's observers to UnifiedDashboardActivity, with the constructor's
 * type choosing one of four branches. Type 0 unwraps a ConsumableEvent holding a DashboardStatus,
 * type 1 one holding BottomSheetData, type 2 takes a nullable String, and any other number a
 * ConsumableEvent holding a DashboardUiState. Each ConsumableEvent is read through
 * getContentIfNotHandled, so a null content ends the call with no effect. The handler keeps no
 * state of its own; every branch acts on the activity, its view models, its bottom sheet or its
 * fragment manager. The ShowEmpty case builds a type-2 handler and passes it to the clipboard
 * shortcut as the callback of checkClipboard.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import android.os.Bundle
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import androidx.core.os.bundleOf
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetData
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.OnItemClicked
import com.mercadopago.android.digital_accounts_components.bottom_sheet.fragments.BottomSheetFragment
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.ClipboardShortCut
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.extensions.showLoading
import com.mercadopago.android.digital_accounts_components.utils.showSnackbar
import com.mercadopago.android.moneyout.commons.extensions.BottomSheetCallback
import com.mercadopago.android.moneyout.commons.utils.createActivityIntent
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment.BottomSheetProfileFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.CloseBottomSheet
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ConfigureClipboardShortcut
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.CreateProfileBottomSheet
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.CrowdingTexts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardStatus
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardUiState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ExecuteLocationSuggestionComponent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateFromContactWithMetadata
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateFromRecentContactWithMetadata
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateToDeeplink
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateToDeeplinkFromInputWithInteractionScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateToDeeplinkFromInputWithMetadata
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NoOpEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.Redirect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.RefreshScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SendTrack
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowBottomSheet
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowBottomSheetAccountSelect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowBottomSheetOcr
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowContent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowError
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowErrorScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowErrorSnackBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowLoading
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowNeutralSnackBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowResponseError
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowSuccessSnackBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowUiErrorSnackBar
import com.mercadopago.android.mpcontacts.core.utils.ContactData

/**
 * Callbacks of [UnifiedDashboardActivity], the handled event chosen by [type].
 */
class UnifiedDashboardEventHandler(
    val activity: UnifiedDashboardActivity,
    val type: Int
) : Function1<Any?, Unit> {
    /**
     * Branch 0 and the else branch cast value to a non-null ConsumableEvent, so a null or a value
     * of another type throws there, while branch 1 accepts a null event.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A null content skips the whole when below; content of a type other than
                // DashboardStatus throws on the cast.
                val tp = (value as ConsumableEvent<*>).getContentIfNotHandled() as DashboardStatus?
                if (tp != null) {
                    // Each status maps to one call on the activity; NavigateToDeeplink passes its
                    // own isFinish and always true for the third argument,
                    // launchWithActivityResultLauncher.
                    when (tp) {
                        is NavigateToDeeplink -> activity.handleNavigation(tp.deeplink, tp.isFinish, true)
                        is SendTrack -> tp.track?.let { activity.trackEvent(it) }
                        is ShowBottomSheet -> {
                            // Nothing is shown unless both the model and the activity's bottom
                            // sheet are non-null; a null on either side is ignored without any
                            // message.
                            tp.model?.let { model ->
                                activity.bottomSheet?.let { sheet ->
                                    val supportFragmentManager = activity.supportFragmentManager
                                    // The model is handed to BottomSheetFragment as a Parcelable
                                    // under the key "data", so it has to be Parcelable to be put
                                    // in the Bundle.
                                    val bundle = Bundle()
                                    bundle.putParcelable("data", model)
                                    val fragment = BottomSheetFragment()
                                    fragment.arguments = bundle
                                    sheet.F()
                                    // Margin, content, fit and full-screen are all set between
                                    // sheet.F() and sheet.E(), in this order.
                                    sheet.contentMargin = AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS
                                    sheet.setContent(supportFragmentManager, fragment)
                                    sheet.fitContent = true
                                    sheet.setBottomSheetFullScreen()
                                    sheet.E()
                                }
                            }
                        }
                        is ShowUiErrorSnackBar -> tp.exception?.let { exception ->
                            activity.showSnackBarUiError(
                                exception,
                                tp.message,
                                tp.extraData
                            )
                        }
                        is ShowErrorSnackBar -> activity.binding.root.showSnackbar(tp.message, AndesSnackbarType.ERROR)
                        is ShowSuccessSnackBar -> activity.binding.root.showSnackbar(tp.message, AndesSnackbarType.SUCCESS)
                        is ShowNeutralSnackBar -> activity.binding.root.showSnackbar(tp.message, AndesSnackbarType.NEUTRAL)
                        is ShowBottomSheetAccountSelect -> TODO()
                        is ShowBottomSheetOcr -> TODO()
                        is ShowContent -> activity.contactSynchronizerViewModel.value.startGetContacts(
                            true,
                            ContactData.MERCADO_PAGO,
                            "input_unified",
                        )
                        is ShowEmpty -> activity.clipboardShortCut?.checkClipboard(UnifiedDashboardEventHandler(activity, 2))
                        is ShowLoading -> activity.showLoading()
                        is RefreshScreen -> activity.refreshScreen()
                        is CloseBottomSheet -> activity.bottomSheet?.A()
                        is CreateProfileBottomSheet -> {
                            // Loading is shown before the fragment is built, and it is shown even
                            // when the activity has no bottom sheet to host the fragment.
                            activity.snackbarProfileCreation?.l()
                            activity.showLoading()
                            val fragment = BottomSheetProfileFragment()
                            val bundle = Bundle()
                            // The profile fields become fragment arguments under the string keys
                            // id, name, initials and is_suggested.
                            bundle.putString("id", tp.profileId)
                            bundle.putString("name", tp.profileName)
                            bundle.putString("initials", tp.initials)
                            bundle.putBoolean("is_suggested", tp.isSuggested)
                            fragment.arguments = bundle
                            activity.bottomSheet?.let { sheet ->
                                val supportFragmentManager = activity.supportFragmentManager
                                // The callback is built from the fragment with the number 10 and
                                // is wrapped in BottomSheetCallback as the sheet's listener, which
                                // is set last, after sheet.D().
                                val callback = UnifiedDashboardActivityCallback(fragment, 10)
                                sheet.F()
                                sheet.contentMargin = AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS
                                sheet.setContent(supportFragmentManager, fragment)
                                sheet.fitContent = true
                                sheet.setBottomSheetFullScreen()
                                // Unlike the ShowBottomSheet case, this sheet hides its inside
                                // close button and its drag indicator.
                                sheet.showInsideCloseButton = false
                                sheet.showDragIndicator = false
                                sheet.D()
                                sheet.setBottomSheetListener(BottomSheetCallback(callback))
                            }
                        }
                        is NavigateFromContactWithMetadata -> {
                            // The contact's input type and value are saved to the recent view
                            // model before navigating, and this navigation never finishes the
                            // activity.
                            activity.recentViewModel.value.saveUserInputByIntra(
                                tp.inputType,
                                tp.inputValue,
                            )
                            activity.handleNavigation(deeplink = tp.deeplink, isFinish = false, launchWithActivityResultLauncher = true)
                        }
                        is NavigateFromRecentContactWithMetadata ->
                            with(activity) {
                                // Recent contacts store the deeplink together with the profile id,
                                // which is unlike the by-intra save used for plain contacts.
                                recentViewModel.value.saveUserInput(tp.deeplink, tp.profileId)
                                handleNavigation(tp.deeplink, false, true)
                            }
                        is NavigateToDeeplinkFromInputWithMetadata -> {
                            // A null input value is saved as the literal text "default", so the
                            // unified search save never receives null.
                            activity.recentViewModel.value
                                .saveUserInputByUnifiedSearch(input = tp.value ?: "default")
                            activity.handleNavigation(tp.deeplink, false, true)
                        }

                        is NavigateToDeeplinkFromInputWithInteractionScreen -> {
                            activity.showLoading()
                            activity.showLoading()
                            // Without a deeplink nothing is launched, although loading has already
                            // been shown.
                            tp.deeplink?.let {
                                val intent = activity.createActivityIntent(it)
                                // The interaction screen, when present, is added as the extra
                                // "interaction_screen" to the intent from createActivityIntent
                                // before activityLauncher starts it.
                                tp.interactionScreen?.let { interactionScreen ->
                                    intent.putExtras(bundleOf("interaction_screen" to interactionScreen))
                                }
                                // The intent is started through the activity's result launcher,
                                // with null as the second argument.
                                activity.activityLauncher.launch(intent, null)
                            }
                        }
                        is ShowErrorScreen -> {
                            // The loop repeats f0() for as long as the fragment manager's M()
                            // stays above zero, so it only ends once that count reaches zero.
                            while (activity.supportFragmentManager.M() > 0) {
                                activity.supportFragmentManager.f0()
                            }

                            // The error screen needs the activity's content view, and nothing is
                            // shown when it is null; this case passes
                            // UnifiedDashboardActivityCallback with type 2, while the else branch
                            // uses type 3.
                            activity.contentView?.let { container ->
                                showErrorScreenFor(
                                    container,
                                    UnifiedDashboardActivity::class.java.simpleName,
                                    tp.exception,
                                    false,
                                    UnifiedDashboardActivityCallback(activity, 2),
                                    tp.extraData,
                                )
                            }
                        }
                    }
                }
            }
            1 -> {
                // Unlike branch 0, a null event is tolerated here, and a null content is skipped
                // as well.
                val event = value as ConsumableEvent<*>?
                if (event != null) {
                    val data = event.getContentIfNotHandled() as BottomSheetData?
                    if (data != null) {
                        when (data) {
                            is OnItemClicked -> {
                                // The clicked item's map is keyed by strings, and its "type" entry
                                // picks the action; a missing or unknown type does nothing,
                                // although the sheet is still closed.
                                data.data?.let { map ->
                                    val type = map["type"] as String?
                                    type?.let {
                                        // The shared view model is read once here and reused by
                                        // the FAVORITE and SELECT cases.
                                        val transferSharedViewModel =
                                            activity.transferSharedViewModel
                                        when (type) {
                                            "DEEPLINK" -> activity.handleNavigation(map["deeplink"] as String?, false, true)
                                            "FAVORITE" -> transferSharedViewModel.value.setFavoriteAccount(
                                                map["origin"] as String?,
                                                map["profileId"] as String?,
                                                (map["status"] as String?).toBoolean(),
                                                (map["profileName"] as String?) ?: "",
                                            )
                                            "SUGGESTED" -> {
                                                // A missing profileName becomes an empty string, but
                                                // a missing profileId skips deleteSuggested
                                                // entirely.
                                                val profileName = (map["profileName"] as String?) ?: ""
                                                (map["profileId"] as String?)?.let { profileId ->
                                                    activity.deleteSuggested(profileId, profileName)
                                                }
                                            }
                                            "SELECT" -> (map["PIX_KEY_TYPE"] as String?)?.let { pixKeyType ->
                                                transferSharedViewModel.value.setPixKeyType(
                                                    pixKeyType,
                                                    activity.flow,
                                                )
                                            }
                                        }
                                    }
                                    // The sheet is closed for any non-null map, whatever its type,
                                    // but not when the item carries no map.
                                    activity.bottomSheet?.A()
                                }
                                // Every OnItemClicked is tracked, including one whose map is null.
                                activity.trackEvent(data.track)
                            }
                        }
                    }
                }
            }
            2 -> {
                // The value is the result handed back by the clipboard check started in the
                // ShowEmpty case of branch 0.
                val redirect = value as String?
                if (redirect == null) {
                    // With no redirect, the event carries the current isScreenReady before the
                    // flag is cleared; for example, a true flag is sent as true and then becomes
                    // false.
                    activity.sendEvent(
                        BaseEvent.HandleLocationSuggestion(
                            activity.isScreenReady,
                            activity.flowId,
                        ),
                    )
                    activity.isScreenReady = false
                } else {
                    // isScreenReady becomes true only after startActivity has run with the redirect.
                    activity.startActivity(SafeIntent(activity, Uri.parse(redirect)))
                    activity.isScreenReady = true
                }
            }
            else -> {
                // Same unwrapping as branch 0, but for DashboardUiState, and it also serves any
                // type other than 0, 1 or 2.
                val tp = (value as ConsumableEvent<*>).getContentIfNotHandled() as DashboardUiState?
                if (tp != null) {
                    when (tp) {
                        is ShowError -> {
                            // ShowError removes the progress view before showing the error screen,
                            // while ShowResponseError shows the same screen without removing it.
                            activity.removeProgressView()
                            activity.contentView?.let { container ->
                                showErrorScreenFor(
                                    container,
                                    UnifiedDashboardActivity::class.java.simpleName,
                                    tp.exception,
                                    false,
                                    UnifiedDashboardActivityCallback(activity, 3),
                                    tp.extraData,
                                )
                            }
                        }
                        is Redirect -> activity.handleNavigation(deeplink = tp.deeplink, isFinish = true, launchWithActivityResultLauncher = true)
                        is CrowdingTexts -> activity.deleteMessages = tp.texts
                        is ConfigureClipboardShortcut -> if (activity.clipboardShortCut == null) {
                            // Only the first ConfigureClipboardShortcut creates and starts a
                            // shortcut; later ones are ignored while clipboardShortCut is
                            // non-null, so the first flowId and journeyId are kept.
                            activity.clipboardShortCut =
                                ClipboardShortCut(activity, tp.flowId, tp.journeyId)
                            activity.clipboardShortCut?.start()
                        }
                        is ExecuteLocationSuggestionComponent -> activity.tcoLocationSuggestion.value.requestSuggestion(tp.flowId, tp.journeyId)
                        is ShowResponseError -> activity.contentView?.let { container ->
                            showErrorScreenFor(
                                container,
                                UnifiedDashboardActivity::class.java.simpleName,
                                tp.exception,
                                false,
                                UnifiedDashboardActivityCallback(activity, 3),
                                tp.extraData,
                            )
                        }
                        is NoOpEvent -> {
                            /* no-op */
                        }
                    }
                }
            }
        }
    }
}
