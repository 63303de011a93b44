/*
 * Converts Fuji amount settings into Andes money amount types. One mapper turns a FujiAmountSign
 * into a MoneyAmountSign. Three mappers turn the same FujiAmountSize into the plain, mask and
 * discount size types. All three follow one ladder, from SIZE_12 as xSmall up to SIZE_56 as
 * xUltra, so one chosen size gives the matching step in each Andes family.
 */
package com.quanerex.android.mp3.components.amount

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountMaskSize
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSize
import com.quanerex.android.andes.components.moneyamount.MoneyAmountSign
import com.quanerex.android.andes.components.moneyamount.discount.AndesMoneyAmountDiscountSize

/**
 * Only the kind of sign is carried over; the prefix text held by each FujiAmountSign is not read
 * here.
 */
@Composable
internal fun mapToAndesSign(sign: FujiAmountSign) =
    when (sign) {
        FujiAmountSign.POSITIVE -> MoneyAmountSign.plus()
        FujiAmountSign.NEGATIVE -> MoneyAmountSign.minus()
        FujiAmountSign.NONE -> MoneyAmountSign.none()
    }

/**
 * Each of the eleven sizes maps to one step; for example SIZE_24 gives huge() and SIZE_40 gives
 * xMega(). The when is used as a value with no else branch, so a new FujiAmountSize case will not
 * compile until it is added here and in the two mappers below.
 */
@Composable
internal fun mapToAndesSize(size: FujiAmountSize): AndesMoneyAmountSize =
    when (size) {
        FujiAmountSize.SIZE_12 -> AndesMoneyAmountSize.xSmall()
        FujiAmountSize.SIZE_14 -> AndesMoneyAmountSize.small()
        FujiAmountSize.SIZE_16 -> AndesMoneyAmountSize.medium()
        FujiAmountSize.SIZE_18 -> AndesMoneyAmountSize.large()
        FujiAmountSize.SIZE_20 -> AndesMoneyAmountSize.xLarge()
        FujiAmountSize.SIZE_24 -> AndesMoneyAmountSize.huge()
        FujiAmountSize.SIZE_28 -> AndesMoneyAmountSize.xHuge()
        FujiAmountSize.SIZE_32 -> AndesMoneyAmountSize.mega()
        FujiAmountSize.SIZE_40 -> AndesMoneyAmountSize.xMega()
        FujiAmountSize.SIZE_48 -> AndesMoneyAmountSize.ultra()
        FujiAmountSize.SIZE_56 -> AndesMoneyAmountSize.xUltra()
    }

/**
 * Uses the same ladder as mapToAndesSize but yields the mask size, used where the amount can be
 * redacted, so masked and plain forms sit at matching steps.
 */
@Composable
internal fun mapToAndesRedactableSize(size: FujiAmountSize): AndesMoneyAmountMaskSize =
    when (size) {
        FujiAmountSize.SIZE_12 -> AndesMoneyAmountMaskSize.xSmall()
        FujiAmountSize.SIZE_14 -> AndesMoneyAmountMaskSize.small()
        FujiAmountSize.SIZE_16 -> AndesMoneyAmountMaskSize.medium()
        FujiAmountSize.SIZE_18 -> AndesMoneyAmountMaskSize.large()
        FujiAmountSize.SIZE_20 -> AndesMoneyAmountMaskSize.xLarge()
        FujiAmountSize.SIZE_24 -> AndesMoneyAmountMaskSize.huge()
        FujiAmountSize.SIZE_28 -> AndesMoneyAmountMaskSize.xHuge()
        FujiAmountSize.SIZE_32 -> AndesMoneyAmountMaskSize.mega()
        FujiAmountSize.SIZE_40 -> AndesMoneyAmountMaskSize.xMega()
        FujiAmountSize.SIZE_48 -> AndesMoneyAmountMaskSize.ultra()
        FujiAmountSize.SIZE_56 -> AndesMoneyAmountMaskSize.xUltra()
    }

/**
 * Uses the same ladder again for the discount size; for example SIZE_12 gives xSmall().
 */
@Composable
internal fun mapToAndesDiscountSize(size: FujiAmountSize): AndesMoneyAmountDiscountSize =
    when (size) {
        FujiAmountSize.SIZE_12 -> AndesMoneyAmountDiscountSize.xSmall()
        FujiAmountSize.SIZE_14 -> AndesMoneyAmountDiscountSize.small()
        FujiAmountSize.SIZE_16 -> AndesMoneyAmountDiscountSize.medium()
        FujiAmountSize.SIZE_18 -> AndesMoneyAmountDiscountSize.large()
        FujiAmountSize.SIZE_20 -> AndesMoneyAmountDiscountSize.xLarge()
        FujiAmountSize.SIZE_24 -> AndesMoneyAmountDiscountSize.huge()
        FujiAmountSize.SIZE_28 -> AndesMoneyAmountDiscountSize.xHuge()
        FujiAmountSize.SIZE_32 -> AndesMoneyAmountDiscountSize.mega()
        FujiAmountSize.SIZE_40 -> AndesMoneyAmountDiscountSize.xMega()
        FujiAmountSize.SIZE_48 -> AndesMoneyAmountDiscountSize.ultra()
        FujiAmountSize.SIZE_56 -> AndesMoneyAmountDiscountSize.xUltra()
    }
