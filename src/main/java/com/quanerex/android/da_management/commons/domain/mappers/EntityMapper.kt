/*
 * Converts the Remote* entities into the UI entities the screens use. toUiModel is the entry point
 * and hands the item list to toUiItems, which recurses into sub-items and calls the smaller
 * converters for tracks, tooltips, actions, popups and key card actions. String fields become
 * enums by matching lowercased or uppercased names, and most unmatched strings become null. Each
 * of the other converters calls toTrack, and a missing or unmapped track only leaves that field
 * null. The converters keep no state, so they can be called in any order.
 */
package com.quanerex.android.da_management.commons.domain.mappers

import android.widget.Toast
import com.google.android.gms.internal.mlkit_vision_common.N2
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.da_management.commons.entities.RemoteAction
import com.quanerex.android.da_management.commons.entities.RemoteItem
import com.quanerex.android.da_management.commons.entities.RemoteKeyCardAction
import com.quanerex.android.da_management.commons.entities.RemoteModel
import com.quanerex.android.da_management.commons.entities.RemotePopup
import com.quanerex.android.da_management.commons.entities.RemoteTooltipInfo
import com.quanerex.android.da_management.commons.entities.RemoteTrack
import com.quanerex.android.da_management.commons.entities.ui.DisclaimerType
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.ItemAction.CopyAction2
import com.quanerex.android.da_management.commons.entities.ui.ItemAction.Deeplink
import com.quanerex.android.da_management.commons.entities.ui.ItemAction.MessageAction
import com.quanerex.android.da_management.commons.entities.ui.ItemAction.MessageAction.SnackBarAction2
import com.quanerex.android.da_management.commons.entities.ui.ItemAction.MessageAction.ToastAction
import com.quanerex.android.da_management.commons.entities.ui.ItemAction.ShareAction
import com.quanerex.android.da_management.commons.entities.ui.ItemType
import com.quanerex.android.da_management.commons.entities.ui.KeyCard
import com.quanerex.android.da_management.commons.entities.ui.KeyCardAction
import com.quanerex.android.da_management.commons.entities.ui.Track
import com.quanerex.android.da_management.commons.entities.ui.UiModel
import com.quanerex.android.da_management.commons.entities.ui.styles.ItemSize
import com.quanerex.android.da_management.commons.entities.ui.styles.TextAlignment
import com.quanerex.android.da_management.commons.entities.ui.styles.TextSize
import com.quanerex.android.da_management.commons.entities.ui.NavbarItem
import com.quanerex.android.da_management.commons.entities.ui.RadioButtonInfo
import com.quanerex.android.da_management.commons.entities.ui.TooltipInfo
import com.quanerex.android.da_management.commons.entities.ui.BadgeInfo
import com.quanerex.android.da_management.commons.entities.ui.DisclaimerInfo
import com.quanerex.android.da_management.commons.entities.ui.Item
import com.quanerex.android.da_management.commons.entities.ui.ItemDimensions
import com.quanerex.android.da_management.commons.entities.ui.ItemStyles
import com.quanerex.android.melidata.TrackType

import java.util.HashMap
import java.util.Locale

/**
 * All converters live in the companion object, so callers use them as EntityMapper.toUiModel(...)
 * or import the extensions without creating an instance.
 */
class EntityMapper {

    companion object {

        fun toUiModel(item: RemoteModel): UiModel {
            // The UiModel keeps title and ftuLink as given. Navbar items and items are mapped, and
            // each stays null when its remote list is null.
            return UiModel(
                item.title,
                item.ftuLink,
                item.navbarItems?.map {
                    // Each navbar entry keeps its icon and link. Its track goes through toTrack,
                    // so an invalid track gives a navbar item with a null track instead of
                    // dropping the item.
                    NavbarItem(icon = it.icon, actionLink = it.actionLink, track = it.track.toTrack())
                }?.toCollection(ArrayList()),
                item.items.toUiItems()
            )
        }

        /**
         * The type is matched case-sensitively, so "copy" maps but "Copy" falls to the else branch
         * and returns null. A null receiver also yields null, and toUiItems and toTooltipInfo rely
         * on this to drop such actions with mapNotNull. For "popup", the result is the
         * MessageAction from the popup, with the action's icon as its message icon.
         */
        fun RemoteAction?.toItemAction(): ItemAction? =
            when (this?.type) {
                "copy" -> CopyAction2(
                    this.track.toTrack(),
                    icon,
                    title,
                    value,
                    popup.toPopupAction(icon)
                )
                "deeplink" ->
                    Deeplink(
                        track.toTrack(),
                        icon,
                        title,
                        value.orEmpty(),
                        when (position?.uppercase(Locale.ROOT)) {
                            "LINK_ACTION" -> Deeplink.Position.PRIMARY
                            "PRIMARY" -> Deeplink.Position.PRIMARY
                            "SECONDARY" -> Deeplink.Position.SECONDARY
                            else -> null
                        }
                    )
                "share" -> ShareAction(icon, track.toTrack(), value)
                "popup" -> popup.toPopupAction(this.icon)
                else -> null
            }

        /**
         * Returns null when the popup or its message is null, or when the type is neither
         * "snackbar" nor "toast". The icon is passed in by the caller because the popup itself
         * carries none here.
         */
        fun RemotePopup?.toPopupAction(messageIcon: String?): MessageAction? =
            this?.message?.let { popupMessage ->
                when (this.type) {
                    "snackbar" -> SnackBarAction2(
                        this.track.toTrack(),
                        messageIcon,
                        popupMessage,
                        when (this.duration) {
                            // Duration strings are compared with the lowercased enum names, so
                            // "long" gives LONG and "infinite" gives INFINITE. Any other value,
                            // including "Long", leaves the duration null. The snackbar type
                            // defaults to NEUTRAL when hierarchy is null.
                            AndesSnackbarDuration.SHORT.name.lowercase() -> AndesSnackbarDuration.SHORT
                            AndesSnackbarDuration.NORMAL.name.lowercase() -> AndesSnackbarDuration.NORMAL
                            AndesSnackbarDuration.LONG.name.lowercase() -> AndesSnackbarDuration.LONG
                            AndesSnackbarDuration.INFINITE.name.lowercase() -> AndesSnackbarDuration.INFINITE
                            else -> null
                        },
                        this.hierarchy?.let { N2.d(it) }
                            ?: AndesSnackbarType.NEUTRAL
                    )
                    "toast" -> ToastAction(
                        this.track.toTrack(),
                        messageIcon,
                        popupMessage,
                        when (this.duration) {
                            "short" -> Toast.LENGTH_SHORT
                            "long" -> Toast.LENGTH_LONG
                            else -> Toast.LENGTH_SHORT
                        }
                    )
                    else -> null
                }
            }

        /**
         * Maps each remote item to an Item, recursing through subItems until a null list ends it.
         * A null input list returns null, and an empty one returns an empty ArrayList. Most enum
         * fields use firstOrNull over the enum's values, so a string that matches no lowercased
         * constant name gives null instead of failing. The card style falls back to ELEVATED.
         */
        fun List<RemoteItem>?.toUiItems(): ArrayList<Item>? =
            this?.map { item ->
                Item(
                    item.type?.let {
                        // The lookup compares against the lowercased constant name without
                        // changing the incoming string, so an entry named FOO matches only "foo",
                        // not "Foo".
                        ItemType.values().firstOrNull { type -> type.name.lowercase(Locale.ROOT) == it }
                    },
                    item.track.toTrack(),
                    item.title,
                    item.externalTitle,
                    item.linkText,
                    item.description,
                    item.icon,
                    item.statusIcon,
                    item.tooltipInfo.toTooltipInfo(),
                    item.keyCard.let { keyCard ->
                        KeyCard(
                            keyCard?.icon,
                            keyCard?.value,
                            keyCard?.display,
                            keyCard?.shareData,
                            keyCard?.subtitle,
                            keyCard?.actions?.map {
                                // Inside this map, keyCard is known to be non-null. Every action
                                // of the card receives the card's own value and shareData, so a
                                // snackbar action carries the card value and a share action shares
                                // the card's shareData.
                                toKeyCardAction(keyCard.value, keyCard.shareData, it)
                            }?.toCollection(ArrayList())
                        )
                    },
                    item.badgeInfo?.run { BadgeInfo(icon, title, titleColor, badgeColor) },
                    item.radioButtonInfo.let { radioButtonInfo ->
                        RadioButtonInfo(
                            radioButtonInfo?.title,
                            radioButtonInfo?.isSelected,
                            radioButtonInfo?.type?.let { AndesRadioButtonType.valueOf(it.uppercase(Locale.ROOT)) },
                            radioButtonInfo?.track.toTrack()
                        )
                    },
                    item.showQr,
                    item.subItems.toUiItems(),
                    item.styles.let { styles ->
                        ItemStyles(
                            styles?.titleSize?.let { titleSize ->
                                TextSize.values().firstOrNull { textSize -> textSize.name.lowercase(Locale.ROOT) == titleSize
                                }
                            },
                            styles?.titleColor,
                            styles?.textAlignment?.let { textAlignment ->
                                TextAlignment.values().firstOrNull { textAlign -> textAlign.name.lowercase(Locale.ROOT) == textAlignment
                                }
                            },
                            styles?.descriptionSize?.let { descriptionSize ->
                                TextSize.values().firstOrNull { textSize -> textSize.name.lowercase(Locale.ROOT) == descriptionSize
                                }
                            },
                            styles?.cardHierarchy?.let { AndesCardHierarchy.valueOf(it.uppercase(Locale.ROOT)) },
                            // An unknown card style falls back to ELEVATED
                            runCatching { styles?.cardStyle?.let { AndesCardStyle.valueOf(it.uppercase(Locale.ROOT)) } }.getOrDefault(AndesCardStyle.ELEVATED),
                            styles?.size?.let { size -> ItemSize.values().firstOrNull { itemSize -> itemSize.name.lowercase(Locale.ROOT) == size } }
                        )
                    },
                    item.dimensions.let { dimensions ->
                        ItemDimensions(
                            dimensions?.marginStart,
                            dimensions?.marginTop,
                            dimensions?.marginEnd,
                            dimensions?.marginBottom
                        )
                    },
                    item.hierarchy?.let { N2.b(it) },
                    when (item.andesType?.uppercase(Locale.ROOT)) {
                        "NEUTRAL" -> AndesMessageType.NEUTRAL
                        "SUCCESS" -> AndesMessageType.SUCCESS
                        "ERROR" -> AndesMessageType.ERROR
                        "WARNING" -> AndesMessageType.WARNING
                        else -> null
                    },
                    item.hasDivisor,
                    item.currentAmount?.toInt(),
                    item.minAmount,
                    item.maxAmount,
                    item.currencySymbol,
                    item.hideDecimals,
                    item.disclaimers?.map {
                        // Each disclaimer keeps its text fields. Its type becomes null when it
                        // matches no lowercased DisclaimerType name, and its tooltip is always
                        // built, even from a null remote tooltip.
                        DisclaimerInfo(
                            DisclaimerType.values().firstOrNull { type -> type.name.lowercase(Locale.ROOT) == it.type
                            },
                            it.title,
                            it.textColor,
                            it.icon,
                            it.tooltipInfo.toTooltipInfo()
                        )
                    }?.toCollection(ArrayList()),
                    item.actions?.mapNotNull { it.toItemAction() }?.toCollection(ArrayList()),
                    toKeyCardAction(null, null, item.keyCardAction),
                    item.value
                )
            }?.toCollection(ArrayList())

        /**
         * Always returns a KeyCardAction, never null. The value and shareData arguments are used
         * only by the SNACKBAR and SHARE branches. The item-level call passes null for both, so a
         * snackbar key card action there has a null value.
         */
        fun toKeyCardAction(value: String?, shareData: String?, action: RemoteKeyCardAction?): KeyCardAction {
            return when (action?.type) {
                // The snackbar key card action is built as a copy action. Its popup is a
                // RemotePopup made on the spot with type "snackbar", so toPopupAction takes its
                // snackbar branch. When action.snackbar is null, the popup is null.
                RemoteKeyCardAction.Type.SNACKBAR -> {
                    return KeyCardAction(
                        title = action.title,
                        actionLink = action.actionLink,
                        messageAction = CopyAction2(
                            action.track.toTrack(),
                            action.icon,
                            value = value,
                            popup = action.snackbar?.let { RemotePopup(it.message, type = "snackbar") }
                                .toPopupAction(action.icon)
                        ),
                        track = action.track.toTrack()
                    )
                }

                // Unlike the other branches, this one fills both iconLeft and iconRight. The
                // deeplink target is the action link, with a null link turned into an empty
                // string.
                RemoteKeyCardAction.Type.DEEPLINK -> {
                    KeyCardAction(
                        iconLeft = action.icon,
                        iconRight = action.batchIcon,
                        title = action.title,
                        actionLink = action.actionLink,
                        messageAction = Deeplink(action.track.toTrack(), action.icon, value = action.actionLink.orEmpty()),
                        track = action.track.toTrack()
                    )
                }

                // The share message is shareData from the key card, not a field of the action, so
                // the same action shares different text under different cards.
                RemoteKeyCardAction.Type.SHARE -> {
                    KeyCardAction(
                        title = action.title,
                        messageAction = ShareAction(action.icon, action.track.toTrack(), shareData),
                        track = action.track.toTrack()
                    )
                }

                else -> {
                    // This branch also handles a null action and any type not listed above. The
                    // result has a null messageAction. For a null action every field is null,
                    // which is what items without a keyCardAction receive.
                    KeyCardAction(
                        iconLeft = action?.icon,
                        iconRight = action?.batchIcon,
                        title = action?.title,
                        actionLink = action?.actionLink,
                        messageAction = null,
                        track = action?.track.toTrack()
                    )
                }
            }
        }

        /**
         * A null receiver still gives a TooltipInfo, with icon, description, track and actions all
         * null. Actions whose type does not map are left out of the list.
         */
        fun RemoteTooltipInfo?.toTooltipInfo() =
            TooltipInfo(
                this?.icon,
                this?.description,
                this?.track.toTrack(),
                this?.actions?.mapNotNull { action -> action.toItemAction() }?.toCollection(ArrayList())
            )

        // Only tracks with a known type and a path are mapped
        fun RemoteTrack?.toTrack(): Track? =
            if (this == null) {
                // A null receiver maps to a null track.
                null
            } else {
                // The return null inside the arguments exits toTrack itself, so a null path or a
                // type other than exactly "event" or "view" gives null. The data map is copied
                // into a new HashMap, and missing data becomes an empty map.
                Track(
                    this.path ?: return null,
                    when (this.type) {
                        "event" -> TrackType.EVENT
                        "view" -> TrackType.VIEW
                        else -> return null
                    },
                    this.data?.let { HashMap(it) } ?: hashMapOf()
                )
            }
    }
}
