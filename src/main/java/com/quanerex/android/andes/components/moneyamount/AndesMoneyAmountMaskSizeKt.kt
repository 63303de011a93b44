package com.quanerex.android.andes.components.moneyamount

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** Returns the size of the icon button for this mask size. */
@Composable
internal fun AndesMoneyAmountMaskSize.getIconButtonSize(): Dp =
    paddingTop + fontSize
