/*
 * Declares a repository class that implements CalculatorTransferRepository around a
 * TransferAccountMLBService.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.repositories

import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlb.TransferAccountMLBService
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorTransferRepository

/**
 * The service is held as a private constructor property, and the class has no body.
 */
class TransferValidationsMLBRepositoryImpl(private val service: TransferAccountMLBService) :
    CalculatorTransferRepository
