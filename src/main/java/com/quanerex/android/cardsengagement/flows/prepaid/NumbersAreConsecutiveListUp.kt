/*
 * Returns its input plus one; for example, 7 gives 8.
 */
package com.quanerex.android.cardsengagement.flows.prepaid

internal object NumbersAreConsecutiveListUp : (Int) -> Int {
    override fun invoke(numberStored: Int) = numberStored + 1
}
