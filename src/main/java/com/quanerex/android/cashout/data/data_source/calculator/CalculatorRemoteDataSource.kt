package com.quanerex.android.cashout.data.data_source.calculator

import com.quanerex.android.cashout.data.api.CalculatorApi

/**
 * Data source para obtener la calculadora.
 *
 * @property calculatorApi servicio para la calculadora
 */
open class CalculatorRemoteDataSource(
    private val calculatorApi: CalculatorApi
) : CalculatorDataSource {
}
