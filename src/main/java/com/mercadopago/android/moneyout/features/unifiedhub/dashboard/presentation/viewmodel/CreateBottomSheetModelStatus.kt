/*
 * Turns a profile's option list into a bottom sheet model and publishes it as a ShowBottomSheet
 * status on the dashboard view model. Each non-null entry gives up to two actions: a favorite
 * toggle whose icon and text follow the current favorite state, and a deeplink action. Each action
 * carries its entry's track, with flow ids merged into its extra data. A null or empty list still
 * sets the status, with a null model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.moneyout.commons.extensions.mergeWithFlowIds
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowBottomSheet

private suspend fun TransferDashboardViewModel.createBottomSheetModelStatus(
    options: Profile.Options,
    isFavorite: Boolean,
    position: Int,
    map: HashMap<String, String>
) {
    // takeIf turns an empty list into a null model rather than a sheet with an empty body, and an
    // entry with neither item adds no action.
    val model = options.listActions?.takeIf { it.isNotEmpty() }?.let { listActions ->
        // An entry may add both a favorite action and a deeplink action
        val actions = listActions.filterNotNull().flatMap { listAction ->
            listOfNotNull(
                listAction.favoriteItem?.let { favoriteItem ->
                    val track = listAction.track?.let { track ->
                        track.copy(extraData = track.extraData.mergeWithFlowIds(map))
                    }
                    // An existing favorite gets the negative icon and text and status "false",
                    // since the tap removes it; otherwise the positive side and "true" are used,
                    // and position 3 is sent as "3".
                    BottomSheetModel.Body.Action(
                        imageType = if (isFavorite) favoriteItem.negativeIcon?.type else favoriteItem.positiveIcon?.type,
                        value = if (isFavorite) favoriteItem.negativeIcon?.value else favoriteItem.positiveIcon?.value,
                        title = if (isFavorite) favoriteItem.negativeText else favoriteItem.positiveText,
                        track = hashMapOf(
                            "type" to "FAVORITE",
                            "profileId" to favoriteItem.profileId,
                            "status" to (!isFavorite).toString(),
                            "profileName" to options.title,
                            "position" to position.toString()
                        ),
                        isV2 = false,
                        data = track
                    )
                },
                listAction.deeplinkItem?.let { deeplinkItem ->
                    val track = listAction.track?.let { track ->
                        track.copy(extraData = track.extraData.mergeWithFlowIds(map))
                    }
                    // Deeplink actions are built with isV2 = true, unlike favorite actions, and
                    // their track map holds only the type and the deeplink.
                    BottomSheetModel.Body.Action(
                        imageType = deeplinkItem.icon?.type,
                        value = deeplinkItem.icon?.value,
                        title = deeplinkItem.text,
                        track = hashMapOf(
                            "type" to "DEEPLINK",
                            "deeplink" to deeplinkItem.deeplink
                        ),
                        isV2 = true,
                        data = track
                    )
                }
            )
        }
        BottomSheetModel(
            header = BottomSheetModel.Header(
                title = options.title
            ),
            body = BottomSheetModel.Body(
                actions = actions
            )
        )
    }
    setStatus(ShowBottomSheet(bottomSheetModel = model))
}
