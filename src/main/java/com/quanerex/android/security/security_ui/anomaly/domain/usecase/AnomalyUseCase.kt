/*
 * Use case that receives its AnomalyRepository through the constructor and keeps it private.
 */
package com.quanerex.android.security.security_ui.anomaly.domain.usecase

import com.quanerex.android.security.security_ui.anomaly.domain.repository.AnomalyRepository

internal class AnomalyUseCase(
    private val repository: AnomalyRepository
)
