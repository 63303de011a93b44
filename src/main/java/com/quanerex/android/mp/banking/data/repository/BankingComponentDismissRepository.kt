/*
 * Implements PotRepository over a DismissStorage and a BankingComponentDismissApi, both public
 * constructor properties, adding no members of its own.
 */
package com.quanerex.android.mp.banking.data.repository

import com.quanerex.android.mp.banking.data.service.BankingComponentDismissApi
import com.quanerex.android.mp.banking.data.storage.DismissStorage
import com.quanerex.android.mp.banking.domain.repository.PotRepository

/**
 * Because the class is internal, it and both properties can be reached only from inside this
 * module.
 */
internal class BankingComponentDismissRepository(
    val bankingDismissStorage: DismissStorage,
    val bankingDismissApi: BankingComponentDismissApi
) : PotRepository
