/*
 * Holds a row's icon flag, its link and an icon size, which is off or null by default.
 */
package com.quanerex.android.wallet.home.loading

data class RowCta(
    val enableIcon: Boolean = false,
    val link: String? = null,
    val iconSize: Int? = null
)
