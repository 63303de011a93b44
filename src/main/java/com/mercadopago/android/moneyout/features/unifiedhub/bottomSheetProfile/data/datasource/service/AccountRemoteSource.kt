/*
 * Holds an AccountApi but defines no members of its own.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.datasource.service

class AccountRemoteSource(private val accountApi: AccountApi) {

}
