/*
 * Three display modes; the store adapter checks only for CORRIDOR.
 */
package com.quanerex.android.discounts.payers.vsp.interactor.rest

enum class DisplayType {
    STORE,
    MARKET,
    CORRIDOR;
}
