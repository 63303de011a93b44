/*
 * Empty class with only a companion object; SelectAmountRepository creates one instance of it.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.model

class SelectAmountService {

    companion object
}
