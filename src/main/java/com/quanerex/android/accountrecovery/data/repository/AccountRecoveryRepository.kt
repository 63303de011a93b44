/*
 * Holds an AccountRecoveryRemoteDataSource and creates a default one when the constructor gets
 * none.
 */
package com.quanerex.android.accountrecovery.data.repository

import com.quanerex.android.accountrecovery.data.source.remote.AccountRecoveryRemoteDataSource

class AccountRecoveryRepository(
        private val remoteDataSource: AccountRecoveryRemoteDataSource = AccountRecoveryRemoteDataSource()
) {}
