package com.quanerex.android.andes.components.moneyamount

import androidx.compose.runtime.compositionLocalOf

/** [CompositionLocal] containing the [AndesMoneyAmountMaskStyle] used by the AndesMoneyAmountMask component. */
@Suppress("TopLevelPropertyNaming")
internal val AndesMoneyAmountMaskStyleLocal =
    compositionLocalOf { AndesMoneyAmountMaskStyle.DEFAULT }
