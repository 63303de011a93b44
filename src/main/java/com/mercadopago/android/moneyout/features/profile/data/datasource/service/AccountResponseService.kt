/*
 * Holds an AccountApi reference but exposes no operations of its own.
 */
package com.mercadopago.android.moneyout.features.profile.data.datasource.service

class AccountResponseService(
    private val accountApi: AccountApi
) {

}
