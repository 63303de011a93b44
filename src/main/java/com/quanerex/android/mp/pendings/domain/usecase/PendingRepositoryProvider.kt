package com.quanerex.android.mp.pendings.domain.usecase

import com.quanerex.android.mp.pendings.domain.repository.PendingsRepository

/**
 * Holds a reference to the PendingsRepository instance.
 * */
class PendingRepositoryProvider(val pendingRepository: PendingsRepository)
