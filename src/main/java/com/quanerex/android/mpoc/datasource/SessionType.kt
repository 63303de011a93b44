/*
 * Lists session kinds, whose string values can differ from their names; for example, RE_FUND is
 * REFUND.
 */
package com.quanerex.android.mpoc.datasource

enum class SessionType(val value: String) {
    SALE("SALE"),
    RE_FUND("REFUND"),
    TOKENIZE("TOKENIZE"),
    ADD_CARD("ADD-CARD"),
    VERIFY("VERIFY-CARD"),
    TOKENIZE_OPEN_LOOP("TOKENIZE_OPEN_LOOP")
}
