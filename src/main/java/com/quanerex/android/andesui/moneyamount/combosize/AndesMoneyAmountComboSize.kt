package com.quanerex.android.andesui.moneyamount.combosize

import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize

/**
 * Size of an AndesMoneyAmountCombo, named after its current amount's text size: the
 * [amountSize] of the current amount and the smaller [previousAmountSize] of the struck-through
 * previous amount above it. The discount beside the amount follows [amountSize].
 */
enum class AndesMoneyAmountComboSize(
    @JvmField val amountSize: AndesMoneyAmountSize,
    @JvmField val previousAmountSize: AndesMoneyAmountSize,
) {
    SIZE_24(AndesMoneyAmountSize.SIZE_24, AndesMoneyAmountSize.SIZE_14),
    SIZE_28(AndesMoneyAmountSize.SIZE_28, AndesMoneyAmountSize.SIZE_14),
    SIZE_32(AndesMoneyAmountSize.SIZE_32, AndesMoneyAmountSize.SIZE_16),
    SIZE_36(AndesMoneyAmountSize.SIZE_36, AndesMoneyAmountSize.SIZE_16),
    SIZE_40(AndesMoneyAmountSize.SIZE_40, AndesMoneyAmountSize.SIZE_18),
    SIZE_44(AndesMoneyAmountSize.SIZE_44, AndesMoneyAmountSize.SIZE_18),
    SIZE_48(AndesMoneyAmountSize.SIZE_48, AndesMoneyAmountSize.SIZE_20),
}
