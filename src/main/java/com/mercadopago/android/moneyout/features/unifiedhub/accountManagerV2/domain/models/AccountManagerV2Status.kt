/*
 * Bundles one screen state: the optional AccountManagerV2Response, loading and error flags, the
 * exception, a string-to-string crowdingText map, and an optional onDelete callback taking three
 * strings.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.models

import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.dto.AccountManagerV2Response

data class AccountManagerV2Status(
    val data: AccountManagerV2Response? = null,
    val isLoading: Boolean = false,
    val exception: Exception? = null,
    val isError: Boolean = false,
    val crowdingText: Map<String, String> = mapOf(),
    val onDelete: ((String, String, String) -> Unit)? = null,
)
