/*
 * Holds one avatar's optional image string and optional initial letters.
 */
package com.quanerex.android.wallet.home.sections.headeravatar.domain

import androidx.annotation.Keep

@Keep
data class Avatar(
    val image: String?,
    val initialLetters: String?
)
