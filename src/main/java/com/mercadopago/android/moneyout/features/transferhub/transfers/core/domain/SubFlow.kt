/*
 * Names the recent-account sub flows with their ids and parses a string into one by constant name.
 */
package com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain

enum class SubFlow(var id: String) {
    ALL_SITES_RECENT_REPEAT("all_sites_recent_repeat"),
    ALL_SITES_RECENT_ACCOUNT("all_sites_recent_account"),
    ALL_SITES_RECENT_GROUPED_ACCOUNTS("all_sites_recent_grouped_accounts");

    companion object {
        fun parse(value: String?): SubFlow? {
            return try {
                // A null value fails at !! and is caught like an unknown name, so both return
                // null.
                valueOf(value!!.uppercase())
            } catch (exception: Exception) {
                null
            }
        }
    }
}
