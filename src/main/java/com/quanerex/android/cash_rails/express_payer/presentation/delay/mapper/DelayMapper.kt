/*
 * Holds an empty class with an empty companion object; nothing is mapped here.
 */
package com.quanerex.android.cash_rails.express_payer.presentation.delay.mapper

class DelayMapper {

    companion object
}
