/*
 * Wraps the service with an in-memory copy of the last fetched calculator response, so the getters
 * read cached fields without a network call.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.calculator.model

class CalculatorRepository {

    /**
     * Each repository creates its own service and cache; instances do not share state.
     */
    private val calculatorService = CalculatorService()

    /**
     * Null until the first successful fetch, so every getter returns null before then.
     */
    private var calculator: CalculatorResponse? = null

    // Fetches the calculator and keeps the last response for the getters below
    suspend fun fetchCalculator(): CalculatorResponse {
        val calculatorResponse = calculatorService.fetchCalculator()
        // Stored only after the fetch returns, so a thrown error leaves the previous response in
        // place.
        calculator = calculatorResponse

        return calculatorResponse
    }

    fun getValidations() = calculator?.validations

    fun getFee() = calculator?.fee

    fun getIdcTaxesValue() = calculator?.idcTaxesValue

    fun getValidationMin() = calculator?.validations?.min

    fun getValidationMax() = calculator?.validations?.max

    fun getAccountBalance() = calculator?.accountBalance

    fun getCurrencySymbol() = calculator?.currencySymbol
}
