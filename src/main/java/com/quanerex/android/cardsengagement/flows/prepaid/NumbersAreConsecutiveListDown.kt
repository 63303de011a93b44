/*
 * Returns its input minus one; for example, 7 gives 6.
 */
package com.quanerex.android.cardsengagement.flows.prepaid

internal object NumbersAreConsecutiveListDown : (Int) -> Int {
    override fun invoke(numberStored: Int) = numberStored - 1
}
