/*
 * Implements CalculatorCCAPDataContract on top of a CalculatorCCAPSourceContract received at
 * construction.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.data

import com.mercadopago.android.moneyin.v2.calculatorccap.data.source.CalculatorCCAPSourceContract

class CalculatorCCAPRepositoryImpl(
    internal val remoteDataSource: CalculatorCCAPSourceContract
) : CalculatorCCAPDataContract
