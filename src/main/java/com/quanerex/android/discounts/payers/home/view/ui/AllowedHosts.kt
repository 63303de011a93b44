/*
 * Pairs each host constant with its lowercase, underscore-separated host name string.
 */
package com.quanerex.android.discounts.payers.home.view.ui

enum class AllowedHosts( val hostName: String){
    PROXIMITY_MARKETPLACE("proximity_marketplace"),
    DISCOUNT_CENTER_PAYERS("discount_center_payers")
}
