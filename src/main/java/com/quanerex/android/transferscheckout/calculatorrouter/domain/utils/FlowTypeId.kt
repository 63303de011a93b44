/*
 * Enumerates the transfer flow types, each paired with the lowercase string identifier held in
 * flow.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.utils

enum class FlowTypeId(val flow: String) {
    MLB_TRANSFER("mlb_transfer"),
    MLM_TRANSFER("mlm_transfer"),
    MLA_TRANSFER("mla_transfer"),
    MLA_SCHEDULED("mla_scheduled"),
    MLA_DOLLAR("mla_dollar"),
    MLA_LTPIX("mla_ltpix")
}
