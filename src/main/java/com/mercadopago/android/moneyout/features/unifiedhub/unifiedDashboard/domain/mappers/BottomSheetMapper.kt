/*
 * Turns a profile item's options into a bottom-sheet model, or null when there are no actions.
 * Each option can yield up to three actions (favorite toggle, deeplink, suggested) in that fixed
 * order. All actions from one option share its track, whose extra data first gets the caller's
 * flow ids merged in. The flattened list becomes the sheet body, and the item's
 * whitespace-normalized title becomes the header.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.mappers

import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.extensions.normalizeWhitespace
import com.mercadopago.android.moneyout.commons.extensions.mergeWithFlowIds
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction

/**
 * id is emitted as the "position" extra, map supplies the flow ids merged into each track, and
 * origin's name tags favorite actions; isFavorite is the current state, so the favorite action
 * shows its opposite.
 */
internal fun ProfileItem.Options.toBottomSheetModel(
    id: String,
    map: HashMap<String, Any>,
    origin: OriginAction,
    isFavorite: Boolean
): BottomSheetModel? {
    val actions = actions.orEmpty()

    // A null or empty actions list yields null rather than a sheet with an empty body.
    if (actions.isEmpty()) {
        return null
    }

    // The one converted track built per option is attached to every action made from that option.
    val mapActions = actions
        .map { option ->
            // The track's extra data is enriched with the given flow ids before conversion
            val trackFormat = option.track?.let { trackResponse ->
                trackResponse.copy(extraData = trackResponse.extraData.mergeWithFlowIds(map))
                    .toTrackFromResponse()
            }

            // When the profile is already a favorite, the action uses the not-favorite text and
            // icon, and otherwise the favorite ones.
            val favoriteData = option.favoriteData?.let { data ->
                val text = if (isFavorite) data.notFavoriteText else data.favoriteText
                val type = if (isFavorite) {
                    ImageType.imageTypeOrNull(data.notFavoriteIcon?.type)
                } else {
                    ImageType.imageTypeOrNull(data.favoriteIcon?.type)
                }
                val value = if (isFavorite) data.notFavoriteIcon?.value else data.favoriteIcon?.value
                // status is the negation of isFavorite, so isFavorite = true gives "false";
                // profileName comes from the item's title, not from the option.
                val extraData = hashMapOf(
                    "type" to "FAVORITE",
                    "profileId" to data.profileId,
                    "status" to (!isFavorite).toString(),
                    "profileName" to title,
                    "position" to id,
                    "origin" to origin.name
                )

                BottomSheetModel.Body.Action(
                    iconType = type,
                    icon = value,
                    text = text,
                    extra = extraData,
                    deeplink = false,
                    track = trackFormat
                )
            }

            // Deeplink actions carry their target in extra and are the only kind built here with
            // deeplink = true.
            val deeplinkData = option.deeplinkData?.let { data ->
                BottomSheetModel.Body.Action(
                    iconType = ImageType.imageTypeOrNull(data.icon?.type),
                    icon = data.icon?.value,
                    text = data.text,
                    deeplink = true,
                    extra = hashMapOf(
                        "type" to "DEEPLINK",
                        "deeplink" to data.deeplink
                    ),
                    track = trackFormat
                )
            }

            // Suggested actions reuse the item title and id like favorites, but carry no status or
            // origin.
            val suggestedData = option.suggestedData?.let { data ->
                BottomSheetModel.Body.Action(
                    iconType = ImageType.imageTypeOrNull(data.icon?.type),
                    icon = data.icon?.value,
                    text = data.text,
                    extra = hashMapOf(
                        "type" to "SUGGESTED",
                        "profileId" to data.profileId,
                        "profileName" to title,
                        "position" to id
                    ),
                    deeplink = false,
                    track = trackFormat
                )
            }

            // Nulls are dropped, so an option with favorite and suggested data yields two actions,
            // favorite first, and an option with none yields nothing.
            listOfNotNull(favoriteData, deeplinkData, suggestedData)
        }.flatten()

    // The sheet is still returned when every option produced nothing and the action list is empty.
    return BottomSheetModel(
        header = BottomSheetModel.Header(title = title?.normalizeWhitespace()),
        body = BottomSheetModel.Body(actions = mapActions)
    )
}
