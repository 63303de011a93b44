/*
 * Bundles a nullable animation history record with the orchestrator repository and frequency reset
 * configuration in read-only properties; the empty companion object adds no members.
 */
package com.quanerex.android.wallet.home.api.orchestrator.core

import com.quanerex.android.wallet.home.api.orchestrator.data.model.AnimationHistoricData
import com.quanerex.android.wallet.home.api.orchestrator.data.model.FrequencyResetConfig
import com.quanerex.android.wallet.home.api.orchestrator.data.repository.OrchestratorRepository

class OrchestratorState(
    val historic: AnimationHistoricData?,
    val repository: OrchestratorRepository,
    val frequencyResetConfig: FrequencyResetConfig
) {
    companion object
}
