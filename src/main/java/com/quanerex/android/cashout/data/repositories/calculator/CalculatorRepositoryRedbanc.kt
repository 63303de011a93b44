/*
 * Fetches the calculator DTO and adds the flow id from CashoutFlowPreferences to the analytics
 * event data of each input validation, of the primary button and of the components block. Every
 * level is rebuilt with data-class copy, and event maps are copied with toMutableMap before
 * entries are added, so the fetched DTO stays unchanged. A null anywhere along a path leaves that
 * part null.
 */
package com.quanerex.android.cashout.data.repositories.calculator

import com.quanerex.android.cashout.data.data_source.calculator.CalculatorDataSource
import com.quanerex.android.cashout.data.data_source.calculator.CashoutFlowPreferences
import com.quanerex.android.cashout.data.dtos.calculator.CalculatorDTO
import com.quanerex.android.cashout.data.track.TrackEventMerger

class CalculatorRepositoryRedbanc(
    private val dataSource: CalculatorDataSource,
    private val flowIDStartedDataSource: CashoutFlowPreferences
) : CalculatorRepository {

    override suspend fun getCalculator(): CalculatorDTO {
        val calculator = dataSource.fetch()
        // Built once and shared by all three merges. Because putAll runs last, it replaces any
        // flow_id already present: {screen=calc, flow_id=old} with flow id abc becomes
        // {screen=calc, flow_id=abc}.
        val localEventData = mapOf("flow_id" to flowIDStartedDataSource.getFlowStarted())

        // A track that has melidata but no event data gets exactly this one-entry map. A null
        // track stays null. An empty validations list stays empty.
        return calculator.copy(
            components = calculator.components?.copy(
                inputCalculator = calculator.components?.inputCalculator?.copy(
                    validations = calculator.components?.inputCalculator?.validations?.map { validation ->
                        validation.copy(
                            track = TrackEventMerger().mergeEventData(
                                validation.track,
                                localEventData
                            )
                        )
                    }
                ),
                buttons = calculator.components?.buttons?.copy(
                    primary = calculator.components?.buttons?.primary?.copy(
                        track = TrackEventMerger().mergeEventData(
                            calculator.components?.buttons?.primary?.track,
                            localEventData
                        )
                    )
                ),
                track = TrackEventMerger().mergeEventData(
                    calculator.components?.track,
                    localEventData
                )
            )
        )
    }
}
