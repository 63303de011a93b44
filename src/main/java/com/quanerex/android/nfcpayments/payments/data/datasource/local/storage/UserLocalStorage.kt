/*
 * Joins a LocalStorage base with LocalPaymentStorage and exposes the userId given at construction.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local.storage

import com.quanerex.android.nfcpayments.core.storage.localstorage.LocalStorage

internal class UserLocalStorage(val userId: String) : LocalStorage(), LocalPaymentStorage {
    companion object
}
