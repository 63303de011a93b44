package com.mercadopago.android.transfers_dashboard.core.commons.utils

/**
 * Groups the optional help, profile and limits menu entries, each null by default.
 */
data class MenuItemDto(
    val itemHelp: MenuItemHelp? = null,
    val itemProfile: MenuItemProfile? = null,
    val itemLimits: MenuItemLimits? = null,
)
