/*
 * Describes a hide button whose hidden state is another nested instance.
 */
package com.quanerex.android.wallet.home.loading

data class HideButtonDomain(
    val accessibilityText: String? = null,
    val hidden: HideButtonDomain? = null,
    val icon: String? = "wallet_home_opened_eye"
) {
    companion object
}
