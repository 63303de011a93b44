/*
 * Carries the account id, title and text keys for the delete-account modal.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile

data class ShowDeleteAccountModal(val accountId: String, val title: String, val text: Map<String, String>) : ProfileState
