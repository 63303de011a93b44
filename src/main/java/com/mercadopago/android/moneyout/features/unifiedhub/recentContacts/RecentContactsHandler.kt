/*
 * Dispatches an untyped callback on the constructor id. Id 0 unwraps a ConsumableEvent of
 * BottomSheetData and acts only on OnItemClicked. Every other id runs layered back handling
 * against RecentContactsActivity: it reads isBottomSheetOpen and searchQuery and works on binding
 * views and the view model. No state is kept in the handler beyond the activity reference and id.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts

import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetData
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.OnItemClicked
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent

/**
 * Shared callback of [RecentContactsActivity]: [id] 0 handles bottom sheet events,
 * any other value handles back presses.
 */
class RecentContactsHandler(
    private val activity: RecentContactsActivity,
    private val id: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (id) {
            0 -> {
                // A null payload, or a null result from consume(), ends handling with no side
                // effects.
                data?.let {
                    (it as ConsumableEvent<BottomSheetData>).consume()?.let { data ->
                        when (data) {
                            is OnItemClicked -> {
                                data.data?.run {
                                    // The "type" entry picks the action. DEEPLINK starts an
                                    // activity only when a "deeplink" string is present. FAVORITE
                                    // and unknown types do nothing here, yet A() below is still
                                    // called for them.
                                    when (this["type"] as String?) {
                                        "DEEPLINK" -> {
                                            (this["deeplink"] as String?)?.let {
                                                activity.startActivity(
                                                    createDeeplinkIntent(
                                                        activity,
                                                        it
                                                    )
                                                )
                                            }
                                        }
                                        "FAVORITE" -> {

                                        }
                                    }
                                    activity.binding.bottomSheet.A()
                                }
                                // Tracking depends only on track being non-null, so it runs even
                                // when the data map is null.
                                data.track?.let {
                                    activity.trackEvent(it)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Back handling goes in order: an open bottom sheet first, then a non-empty search
                // query, and only then the journey id is cleared and the activity finishes.
                if (activity.isBottomSheetOpen) {
                    activity.binding.bottomSheet.A()
                } else {
                    if (activity.searchQuery.isNotEmpty()) {
                        activity.binding.recentContactsSearch.C0()
                        activity.binding.recentContactsSearch.B0()
                    } else {
                        activity.recentContactsViewModel.clearJourneyId()
                        activity.finish()
                    }
                }
            }
        }
    }
}
