/*
 * Holds a title as a prefix and a text, both empty strings unless set.
 */
package com.quanerex.android.wallet.home.loading

data class TitleDomain(
    val prefix: String? = "",
    val text: String? = "",
)
