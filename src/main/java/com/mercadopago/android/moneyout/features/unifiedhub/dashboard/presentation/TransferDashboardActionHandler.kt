/*
 * Routes one kind of dashboard callback to the activity, with the kind fixed at construction by
 * eventType. Value 0 handles a clipboard app link or its absence, 1 handles a back press, 2 opens
 * a deeplink, 3 sends a track, and any other value handles bottom sheet events. The single untyped
 * argument is cast to the type its branch expects, so passing another type throws
 * ClassCastException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetData
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.OnItemClicked
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountData2

// Handles the dashboard activity's callbacks, selected by eventType
class TransferDashboardActionHandler(val activity: TransferDashboardActivity, val eventType: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (eventType) {
            0 -> {
                val appLink = p1 as String?
                if (activity.isFinishing || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // This early return skips resetState, so the activity's state is left as is
                    // while it is finishing or below RESUMED.
                    return
                }

                // A null link means no clipboard deeplink was found. The view model is asked for a
                // location suggestion using the current clipboard flag, and then the flag is
                // cleared so it is not reused.
                if (appLink == null) {
                    activity.viewModel.handleLocationSuggestion(activity.isClipboardDeeplinkOpened, activity.flowIdFromIntent)
                    activity.isClipboardDeeplinkOpened = false
                } else {
                    // On the MLC site the link may carry an account query parameter holding JSON
                    // for AccountData2. When that JSON parses to a non-null object, it is saved
                    // before the link opens.
                    if (SiteProvider.getInstance().siteId == SiteId.MLC) {
                        try {
                            val accountString = Uri.parse(appLink).getQueryParameter("account")
                            val accData = Gson().fromJson(accountString, AccountData2::class.java)
                            if (accData != null) {
                                activity.saveRutBankAccount(accData)
                            }
                        } catch (e: Exception) {
                            //error parsing account data, use default deeplink flow
                        } finally {
                            // Because this is in finally, the link opens whether the parse
                            // succeeded, returned null or threw.
                            activity.openClipboardDeeplink(appLink)
                        }
                    } else {
                        activity.openClipboardDeeplink(appLink)
                    }
                }
                // This runs on both the null and non-null link paths, but never after the early
                // return above.
                activity.resetState()
            }

            1 -> {
                // The checks run in priority order, and only the first matching one acts. First
                // the bottom sheet, then dirty recent accounts, then a non-empty pending flow id,
                // which clears and collapses the search.
                val callback = p1 as OnBackPressedCallback
                if (activity.isSnackbarSuppressed) {
                    activity.bottomSheet.A()
                } else if (activity.recentAccountsHandler.value.dirty) {
                    activity.viewModel.retractRecentAccounts()
                } else if (activity.pendingFlowId.isNotEmpty()) {
                    activity.binding.recentsSection
                        .recentAccountsSearch
                        .apply {
                            clearText()
                            collapse()
                        }
                } else {
                    // This is reached only when none of the earlier conditions holds; the journey
                    // id is cleared and then the activity finishes.
                    activity.viewModel.clearJourneyId()
                    activity.finish()
                }
            }

            2 -> {
                val deeplink = p1 as String?
                activity.openDeeplink(deeplink)
            }

            3 -> {
                val track = p1 as Track
                activity.trackEvent(track)
            }

            else -> {
                // A null event, or a null result from consume(), skips all handling through the
                // safe calls.
                val event = p1 as ConsumableEvent<BottomSheetData>?
                event?.consume()?.let { data ->
                    when (data) {
                        is OnItemClicked -> {
                            // Only OnItemClicked data is handled. activity.bottomSheet.A() runs
                            // for any type value, including unknown ones, as long as the map is
                            // non-null.
                            data.data?.let { dataMap ->
                                when (dataMap["type"]) {
                                    "DEEPLINK" -> {
                                        activity.openDeeplink(dataMap["deeplink"])
                                    }

                                    "FAVORITE" -> {
                                        // The status is true only for the text "true", ignoring
                                        // case; null or any other text gives false. A missing
                                        // profileName becomes an empty string. Position uses
                                        // toInt, so non-numeric text throws NumberFormatException.
                                        activity.viewModel.setFavoriteAccount(
                                            dataMap["status"].toBoolean(),
                                            dataMap["profileId"],
                                            dataMap["profileName"] ?: "",
                                            dataMap["position"]?.toInt(),
                                            null,
                                        )
                                    }
                                }
                                activity.bottomSheet.A()
                            }
                            // The track is sent even when data.data is null.
                            data.track?.let {
                                activity.trackEvent(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
