package com.mercadopago.android.transfers_dashboard.core.commons.utils

/**
 * Maps each menu item kind to its lowercase string form, "button" or "image".
 */
enum class MenuItemType(val type: String) {
    BUTTON("button"),
    IMAGE("image")
}
