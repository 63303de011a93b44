/*
 * Status holding a map of static texts, each under a string key.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status

data class StaticTextSuccess(
    val text: Map<String, String>
) : AccountStatus2
