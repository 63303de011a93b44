/*
 * Holds the Gson instance together with a SubaccountRegistry entry.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.mapper

import com.google.gson.Gson
import com.quanerex.android.wallet.home.sections.subaccounts.core.SubaccountRegistry

class SubaccountMapperConfig(val gson: Gson) {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var registry: SubaccountRegistry

}
