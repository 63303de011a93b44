/*
 * Turns dashboard data into screen statuses. Two suspend wrappers forward header and body
 * requests. The handlers each push a content status, together with RetryStatus, through setStatus.
 * createBottomSheetModel turns a profile's options into a bottom sheet of favorite and deeplink
 * actions. The order of the two setStatus calls differs between handlers, so observers may see
 * RetryStatus before or after the content.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.viewmodel

import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.transfers_dashboard.core.commons.extensions.mergeTrackingParams
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.InitConfigModel
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Profile
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.TransferDashboardBody
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ClosedStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.RetryStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowBottomSheet
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowEmptyRecentAccountsGrouped
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowRecentAccounts
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowRecentAccountsGrouped

class TransferDashboardViewModel {

    /**
     * Only hideFirstTransferMessage is taken from the config. flowId and skippedModalId are passed
     * on unchanged, including when they are null.
     */
    private suspend fun getDashboardHeader(
        flowId: String?,
        skippedModalId: String?,
        initConfigModel: InitConfigModel
    ) = getDashboardHeaderResponse(
        flowId,
        skippedModalId,
        initConfigModel.hideFirstTransferMessage
    )

    private suspend fun getDashboardBody() =
        getDashboardBodyResponse()

    private suspend fun handleRecentAccounts(list: List<RecentAccounts.RecentAccount>) {
        // Unlike the other handlers, RetryStatus is emitted before the content status here, not
        // after it.
        setStatus(RetryStatus)
        setStatus(ShowRecentAccounts(list))
    }

    private suspend fun handleRecentAccountsGrouped(
        list: List<Profile>,
        transferDashboardBody: TransferDashboardBody?
    ) {
        // The amount comes from the profile list, while the status carries transferDashboardBody
        // as given, which may be null.
        val amount = getFavoriteAmountAccounts(list)
        setStatus(ShowRecentAccountsGrouped(transferDashboardBody, amount))
        setStatus(RetryStatus)
    }

    private suspend fun showEmptyRecentAccountsGrouped() {
        // The fixed identifier "empty_list_recents" is sent together with a title read from
        // crowdingRepository by its key.
        setStatus(
            ShowEmptyRecentAccountsGrouped(
                "empty_list_recents", crowdingRepository.getString("transfer_hub_recent_account_empty_title")
            )
        )
        setStatus(RetryStatus)
    }

    private suspend fun closeRecentAccounts() {
        // The close status is sent first, then RetryStatus, matching the order of the grouped
        // handlers.
        setStatus(ClosedStatus)
        setStatus(RetryStatus)
    }

    private suspend fun createBottomSheetModel(
        options: Profile.Options2,
        isFavorite: Boolean,
        position: Int,
        map: HashMap<String, String>
    ) {
        // This stays null when listActions is null or empty, so ShowBottomSheet then receives null
        // instead of a sheet with no actions.
        var bottomSheetModel: BottomSheetModel? = null
        if (!options.listActions.isNullOrEmpty()) {
            val listOfBodyActions = ArrayList<BottomSheetModel.Body.Action>()
            // An item may contribute both a favorite toggle and a deeplink action
            options.listActions.forEach { item ->
                if (item?.favoriteItem != null) {
                    // The favorite action offers the opposite of the current state. When
                    // isFavorite is true it uses the negative icon and text, and "status" becomes
                    // "false", the value to switch to. closeOnClick is false, so the sheet stays
                    // open after the toggle. The tracking extraData is merged with map; if
                    // item.track is null, track stays null.
                    listOfBodyActions.add(
                        BottomSheetModel.Body.Action(
                            iconType = if (isFavorite) item.favoriteItem.negativeIcon?.type else item.favoriteItem.positiveIcon?.type,
                            iconValue = if (isFavorite) item.favoriteItem.negativeIcon?.value else item.favoriteItem.positiveIcon?.value,
                            label = if (isFavorite) item.favoriteItem.negativeText else item.favoriteItem.positiveText,
                            data = hashMapOf(
                                "type" to "FAVORITE",
                                "profileId" to item.favoriteItem.profileId,
                                "status" to (!isFavorite).toString(),
                                "profileName" to options.title,
                                "position" to position.toString()
                            ),
                            closeOnClick = false,
                            track = item.track?.copy(
                                extraData = mergeTrackingParams(
                                    appContext = item.track.extraData,
                                    extraParams = map
                                )
                            )
                        )
                    )
                }
                // The same item can also add a deeplink action after its favorite action. This one
                // closes the sheet on click. Null items are skipped by the safe calls.
                if (item?.deeplinkItem != null) {
                    listOfBodyActions.add(
                        BottomSheetModel.Body.Action(
                            iconType = item.deeplinkItem.icon?.type,
                            iconValue = item.deeplinkItem.icon?.value,
                            label = item.deeplinkItem.text,
                            data = hashMapOf(
                                "type" to "DEEPLINK",
                                "deeplink" to item.deeplinkItem.deeplink),
                            closeOnClick = true,
                            track = item.track?.copy(
                                extraData = mergeTrackingParams(
                                    appContext = item.track.extraData,
                                    extraParams = map
                                )
                            )
                        )
                    )
                }
            }

            // Actions keep the order of listActions, with a favorite action before a deeplink
            // action within each item. The header shows options.title.
            bottomSheetModel = BottomSheetModel(
                header = BottomSheetModel.Header(
                    text = options.title
                ),
                body = BottomSheetModel.Body(
                    actions = listOfBodyActions
                )
            )
        }
        // This status is emitted on every call, whether or not a model was built.
        setStatus(ShowBottomSheet(bottomSheetModel))
    }
}
