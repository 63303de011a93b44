/*
 * Returns the calculator exactly as the data source fetches it; unlike
 * CalculatorRepositoryRedbanc, it merges no flow id into its tracking data.
 */
package com.quanerex.android.cashout.data.repositories.calculator

import com.quanerex.android.cashout.data.data_source.calculator.CalculatorDataSource
import com.quanerex.android.cashout.data.dtos.calculator.CalculatorDTO

class SimpleCalculatorRepository(
    private val dataSource: CalculatorDataSource,
) : CalculatorRepository {

    override suspend fun getCalculator(): CalculatorDTO = dataSource.fetch()

}
