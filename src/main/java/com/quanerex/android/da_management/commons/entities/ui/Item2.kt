/*
 * Holds the data for one screen item, and every field is optional so any subset can be set. The
 * items list nests child items of the same shape, so one Item can describe a tree of items.
 */
package com.quanerex.android.da_management.commons.entities.ui

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType

/**
 * Only hasDivisor is non-null, and it defaults to false. Every other field defaults to null, so
 * readers must handle an unset value. As a data class, equality and copy cover every field,
 * including nested item lists.
 */
data class Item(
    val type: ItemType? = null,
    val track: Track? = null,
    val title: String? = null,
    val externalTitle: String? = null,
    val linkText: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val statusIcon: String? = null,
    val tooltipInfo: TooltipInfo? = null,
    val keyCard: KeyCard? = null,
    val badgeInfo: BadgeInfo? = null,
    val radioButtonInfo: RadioButtonInfo? = null,
    val showQr: Boolean? = null,
    val items: List<Item>? = null,
    val styles: ItemStyles? = null,
    val dimensions: ItemDimensions? = null,
    val hierarchy: AndesButtonHierarchy? = null,
    val andesType: AndesMessageType? = null,
    val hasDivisor: Boolean = false,
    val currentAmount: Int? = null,
    val minAmount: Double? = null,
    val maxAmount: Double? = null,
    val currencySymbol: String? = null,
    val hideDecimals: Boolean? = null,
    val disclaimersInfo: List<DisclaimerInfo>? = null,
    val actions: List<ItemAction>? = null,
    val action: KeyCardAction? = null,
    val value: String? = null
)
