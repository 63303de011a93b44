/*
 * Returns, on each call, a new list of five fixed destination names in the order written.
 */
package com.mercadopago.wallet.navigation

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object DestinationsMapFromAllowList : Lambda<List<String>>(0), Function0<List<String>> {

    override fun invoke(): List<String> =
        listOf(
            "tabbar",
            "navigation_mp",
            "home_mp",
            "hub_sellers_mp",
            "navigation_menu_mp"
        )
}
