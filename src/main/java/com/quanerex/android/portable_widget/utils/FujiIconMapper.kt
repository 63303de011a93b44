/*
 * Resolves icon names from widget data into Fuji icon sources, using a fixed table of built-in
 * size-20 icons and passing any other name through as a custom icon.
 */
package com.quanerex.android.portable_widget.utils

import com.quanerex.android.mp3.components.image.FujiIconSize
import com.quanerex.android.mp3.components.image.FujiImageSource

object FujiIconMapper {

    /**
     * Both add-account names map to the same User icon.
     */
    private val iconMap: Map<String, FujiImageSource.Icon> = mapOf(
        "ic_pw_bs_ato" to FujiImageSource.Icon.Security(FujiIconSize.SIZE_20),
        "ic_pw_bs_remove_account" to FujiImageSource.Icon.Delete(FujiIconSize.SIZE_20),
        "ic_pw_bs_switch" to FujiImageSource.Icon.SwitchAccount(FujiIconSize.SIZE_20),
        "ic_pw_bs_logout" to FujiImageSource.Icon.Logout(FujiIconSize.SIZE_20),
        "ic_pw_bs_add_account" to FujiImageSource.Icon.User(FujiIconSize.SIZE_20),
        "ic_pw_bs_empty_add_account" to FujiImageSource.Icon.User(FujiIconSize.SIZE_20),
    )

    /**
     * Lookup uses the exact key and never fails, so an unknown name such as "ic_foo" becomes
     * Icon.Custom("ic_foo").
     */
    fun getIcon(name: String): FujiImageSource.Icon =
        iconMap[name] ?: FujiImageSource.Icon.Custom(name)
}
