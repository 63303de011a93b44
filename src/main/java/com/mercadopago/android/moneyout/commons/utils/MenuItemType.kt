/*
 * Menu item kinds, each holding its lowercase string form as type.
 */
package com.mercadopago.android.moneyout.commons.utils

enum class MenuItemType(val type: String) {
    BUTTON("button"),
    IMAGE("image")
}
