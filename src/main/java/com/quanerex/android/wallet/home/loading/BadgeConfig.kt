/*
 * Holds a badge's optional width, label, icon, color and size; every field may be null.
 */
package com.quanerex.android.wallet.home.loading

data class BadgeConfig(
    val width: Int?,
    val label: String?,
    val icon: String?,
    val color: String?,
    val size: String?
)
