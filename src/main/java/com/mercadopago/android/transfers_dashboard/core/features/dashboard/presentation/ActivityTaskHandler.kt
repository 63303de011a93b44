/*
 * Runs one of the dashboard activity's event responses on the value that an observer or listener
 * passes in, with actionId picking the response, and always returns Unit. Code 0 consumes a bottom
 * sheet event and turns its params into a favorite change or a deep link. Code 1 opens a deep
 * link, code 2 tracks a screen and code 3 handles back press. Any other code opens the result
 * string as an intent.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetData
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.OnItemClicked
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

@Suppress("MagicNumber")
class ActivityTaskHandler(
    val activity: TransferDashboardActivity,
    val actionId: Int
) : (Any?) -> Any {
    override fun invoke(data: Any?): Any {
        val activity = activity
        when (actionId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val event = data as ConsumableEvent<BottomSheetData>?
                if (event != null) {
                    // A null from consume counts as nothing to handle, so the sheet stays open and
                    // nothing is tracked.
                    val bottomSheetData = event.consume()
                    if (bottomSheetData != null) {
                        val onItemClicked = when (bottomSheetData) {
                            is OnItemClicked -> bottomSheetData
                        }
                        val params = onItemClicked.params
                        if (params != null) {
                            // Any other type, or a missing one, triggers no action, but the sheet
                            // is still closed below. Example: type FAVORITE, status "TRUE" and
                            // position "3" give setFavoriteAccount(true, profileId, profileName,
                            // 3).
                            when (params["type"]) {
                                "FAVORITE" -> {
                                    val position = params["position"]
                                    // parseBoolean yields true only for "true" in any letter case,
                                    // so a missing or other status means false. A missing name
                                    // becomes an empty string, and a missing position passes null.
                                    activity.viewModel.setFavoriteAccount(
                                        java.lang.Boolean.parseBoolean(params["status"]),
                                        params["profileId"],
                                        params["profileName"] ?: "",
                                        position?.toInt()
                                    )
                                }
                                "DEEPLINK" -> activity.openDeeplink(params["deeplink"])
                            }
                            activity.bottomSheet.A()
                        }
                        // Tracking runs even when params is null.
                        val track = onItemClicked.track
                        if (track != null) {
                            activity.trackScreen(track)
                        }
                    }
                }
            }
            1 -> {
                val url = data as String?
                activity.openDeeplink(url)
            }
            2 -> {
                // This is a non-null cast, so null or non-Track data throws here.
                val track = data as Track
                activity.trackScreen(track)
            }
            3 -> {
                // Back press: close the sheet, then clear the search, then leave
                if (activity.isBottomSheetVisible) {
                    activity.bottomSheet.A()
                } else if (activity.searchQuery.isNotEmpty()) {
                    val container = activity.binding.recentAccountGroupContainer
                    container.searchBox.C0()
                    container.searchBox.B0()
                } else {
                    activity.viewModel.clearJourneyId()
                    activity.finish()
                }
            }
            else -> {
                // A null or empty result is ignored. Otherwise reset() runs before startActivity receives
                // the result.
                val result = data as String?
                if (!result.isNullOrEmpty()) {
                    activity.reset()
                    activity.startActivity(SafeIntent(activity, Uri.parse(result)))
                }
            }
        }
        return Unit
    }
}
