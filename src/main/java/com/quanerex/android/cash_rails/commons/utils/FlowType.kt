/*
 * Single flow kind; the empty companion allows extension functions on FlowType.
 */
package com.quanerex.android.cash_rails.commons.utils

enum class FlowType{
    AGENCIES;
    companion object
}
