/*
 * Implements TransactionRepository over a DismissStorage and a BalloonTooltipDismissApi, both held
 * as public constructor properties, with no members declared beyond them.
 */
package com.quanerex.android.mp.banking.data.repository

import com.quanerex.android.mp.banking.data.service.BalloonTooltipDismissApi
import com.quanerex.android.mp.banking.data.storage.DismissStorage
import com.quanerex.android.mp.banking.domain.repository.TransactionRepository

/**
 * Storage comes before the API in the constructor, so positional calls must pass them in that
 * order.
 */
internal class BalloonTooltipDismissRepository(
    val bankingDismissStorage: DismissStorage,
    val balloonTooltipDismissApi: BalloonTooltipDismissApi
) : TransactionRepository
