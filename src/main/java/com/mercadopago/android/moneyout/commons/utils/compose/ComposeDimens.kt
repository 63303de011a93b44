/*
 * Groups fixed Compose sizes (dp lengths, two plain floats and one sp text size) as defaulted
 * constructor values. One instance created with no arguments supplies all of them.
 */
package com.mercadopago.android.moneyout.commons.utils.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every property has a default, so ComposeDimens() needs no arguments. Being a data class,
 * copy(moneyOut8Dp = 10.dp) yields an instance with only that value replaced, and two instances
 * are equal only when every property matches. In the Dp names, P stands for the decimal point,
 * e.g. moneyOut11P5Dp defaults to 11.5.dp. The name does not fix the value, since a caller can
 * pass any other.
 */
data class ComposeDimens(
    // Dp
    val moneyOut0Dp: Dp = 0.dp,
    val moneyOut1Dp: Dp = 1.dp,
    val moneyOut0P5Dp: Dp = 0.5.dp,
    val moneyOut1P2Dp: Dp = 1.2.dp,
    val moneyOut1P5Dp: Dp = 1.5.dp,
    val moneyOut2Dp: Dp = 2.dp,
    val moneyOut2P5Dp: Dp = 2.5.dp,
    val moneyOut3Dp: Dp = 3.dp,
    val moneyOut4Dp: Dp = 4.dp,
    val moneyOut6Dp: Dp = 6.dp,
    val moneyOut7Dp: Dp = 7.dp,
    val moneyOut8Dp: Dp = 8.dp,
    val moneyOut10Dp: Dp = 10.dp,
    val moneyOut11Dp: Dp = 11.dp,
    val moneyOut11P5Dp: Dp = 11.5.dp,
    val moneyOut12Dp: Dp = 12.dp,
    val moneyOut13Dp: Dp = 13.dp,
    val moneyOut14Dp: Dp = 14.dp,
    val moneyOut16Dp: Dp = 16.dp,
    val moneyOut18Dp: Dp = 18.dp,
    val moneyOut19Dp: Dp = 19.dp,
    val moneyOut20Dp: Dp = 20.dp,
    val moneyOut24Dp: Dp = 24.dp,
    val moneyOut26Dp: Dp = 26.dp,
    val moneyOut28Dp: Dp = 28.dp,
    val moneyOut32Dp: Dp = 32.dp,
    val moneyOut34Dp: Dp = 34.dp,
    val moneyOut36Dp: Dp = 36.dp,
    val moneyOut39Dp: Dp = 39.dp,
    val moneyOut40Dp: Dp = 40.dp,
    val moneyOut48Dp: Dp = 48.dp,
    val moneyOut52Dp: Dp = 52.dp,
    val moneyOut56Dp: Dp = 56.dp,
    val moneyOut58Dp: Dp = 58.dp,
    val moneyOut60Dp: Dp = 60.dp,
    val moneyOut76Dp: Dp = 76.dp,
    val moneyOut80Dp: Dp = 80.dp,
    val moneyOut88Dp: Dp = 88.dp,
    val moneyOut94Dp: Dp = 94.dp,
    val moneyOut116Dp: Dp = 116.dp,
    val moneyOut125Dp: Dp = 125.dp,
    val moneyOut142Dp: Dp = 142.dp,
    val moneyOut150Dp: Dp = 150.dp,
    val moneyOut240Dp: Dp = 240.dp,
    val moneyOut320Dp: Dp = 320.dp,
    // Float
    val moneyOut0F: Float = 0F,
    val moneyOut1F: Float = 1F,
    // TextUnit
    val moneyOut24Sp: TextUnit = 24.sp,
)
