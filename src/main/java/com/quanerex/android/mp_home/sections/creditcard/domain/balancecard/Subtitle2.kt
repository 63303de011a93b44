/*
 * Holds subtitle text with its typography and colour tokens. As a data class it compares by value,
 * which BalanceCard relies on.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.balancecard

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

public data class Subtitle(
    public val text: String,
    public val style: FujiTypographyToken,
    public val textColor: FujiColorToken
)
