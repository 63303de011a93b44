/*
 * Turns a recent account's options into a bottom sheet and posts it as a BottomSheetState. Each
 * option item may add a favorite toggle action, a deeplink action or both, in item order. Each
 * action carries the item's track with the caller's map merged into its extra data. When there are
 * no items, the state is still posted, but with a null model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.moneyout.commons.extensions.mergeExtras
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.BottomSheetState

internal suspend fun TransferDashboardViewModel.createBottomSheetModel(
  options: RecentAccount.Options,
  isFavorite: Boolean,
  position: Int,
  map: HashMap<String, String>,
) {
  val items = options.items
  val model = if (!items.isNullOrEmpty()) {
    val actions = ArrayList<BottomSheetModel.Body.Action>()
    // An option may contribute both a favorite action and a deeplink action.
    items.forEach { optionItem ->
      val favorite = optionItem?.favorite
      if (favorite != null) {
        // A null track stays null. Otherwise the action gets a copy whose extraData also holds the
        // entries of map.
        val track = optionItem.track?.let {
          it.copy(extraData = it.extraData.mergeExtras(map))
        }

        // Title, icon and label all follow the current flag: isFavorite picks the selected
        // variants, otherwise the unselected ones.
        val title = if (isFavorite) favorite.selectedText else favorite.text
        val unselectedLabelText = favorite.unselectedLabel?.text
        val unselectedLabelIcon = favorite.unselectedLabel?.icon

        val selectedLabelText = favorite.selectedLabel?.text
        val selectedLabelIcon = favorite.selectedLabel?.icon

        // status holds the opposite of the current flag, so an account that is already a favorite
        // sends "false", the value the toggle would set. Position is sent as text, so 3 becomes
        // "3". Favorite actions are built disabled and deeplink actions enabled.
        actions.add(
          BottomSheetModel.Body.Action(
            icon = if (isFavorite) selectedLabelIcon else unselectedLabelIcon,
            label = if (isFavorite) selectedLabelText else unselectedLabelText,
            title = title,
            data = hashMapOf(
              "type" to "FAVORITE",
              "profileId" to favorite.profileId,
              "status" to isFavorite.not().toString(),
              "profileName" to options.name,
              "position" to position.toString(),
            ),
            enabled = false,
            track = track,
          ),
        )
      }

      val deeplink = optionItem?.deeplink
      if (deeplink != null) {
        val track = optionItem.track?.let {
          it.copy(extraData = it.extraData.mergeExtras(map))
        }
        actions.add(
          BottomSheetModel.Body.Action(
            icon = deeplink.label?.icon,
            label = deeplink.label?.text,
            title = deeplink.text,
            data = hashMapOf(
              "type" to "DEEPLINK",
              "deeplink" to deeplink.deeplink,
            ),
            enabled = true,
            track = track,
          ),
        )
      }
    }
    // The header shows options.name, the same value that favorite actions send as profileName.
    BottomSheetModel(
      header = BottomSheetModel.Header(title = options.name),
      body = BottomSheetModel.Body(actions = actions),
    )
  } else {
    null
  }

  updateState(
    newState = BottomSheetState(
      model = model,
    ),
  )
}
