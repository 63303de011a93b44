/*
 * Implements InvestmentRepository over a TabSeenApi and a TabSeenStorage, kept as public
 * constructor properties with no further members.
 */
package com.quanerex.android.mp.banking.data.repository

import com.quanerex.android.mp.banking.data.service.TabSeenApi
import com.quanerex.android.mp.banking.data.storage.TabSeenStorage
import com.quanerex.android.mp.banking.domain.repository.InvestmentRepository

/**
 * Unlike the dismiss repositories, the API comes first here and the storage second.
 */
internal class TabSeenRepository(
    val api: TabSeenApi,
    val storage: TabSeenStorage
) : InvestmentRepository
