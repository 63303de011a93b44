/*
 * Builds the ProcessingQrViewModel for the QR processing screen from the cash product stored in
 * calculator preferences. The stored product name decides the error route, the repository
 * implementation (Redbanc or Tecban) and the FeatureId handed to the view model. The create-order,
 * check-status and place-id use cases all share one repository, and they take their mappers and
 * preferences from ProcessingDi, CalculatorDi, CommonsModule and DataModule.
 */
package com.quanerex.android.cash_rails.cash.processing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorDi
import com.quanerex.android.cash_rails.business_component.processing.domain.CreateOrderUseCase
import com.quanerex.android.cash_rails.business_component.processing.domain.GetCheckStatusOrderUseCase
import com.quanerex.android.cash_rails.business_component.processing.domain.GetPlaceIdUseCase
import com.quanerex.android.cash_rails.business_component.processing.presentation.ProcessingQrViewModel
import com.quanerex.android.cash_rails.business_component.processing.presentation.di.ProcessingDi
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.FeatureId
import com.quanerex.android.cash_rails.cashout.redbanc.data.QrProcessingRepositoryImpl
import com.quanerex.android.cash_rails.cashout.tecban.data.QrProcessingTecbanRepositoryImpl
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.di.DataModule

class ProcessingQrViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class other than ProcessingQrViewModel throws ClassNotFoundException, so the cast to
        // T at the end only applies to this view model.
        return if (modelClass == ProcessingQrViewModel::class.java) {
            // Reads the raw stored string. A missing key yields "", which the fallback below turns
            // into TECBAN.
            val preferences = CalculatorDi.preferenceRepository.sharedPreferences
            val productPreference = preferences
                .getString("calculator_product_cash", "") ?: ""
            // Matching against the enum names is exact and case-sensitive. A stored "PIX" matches,
            // while "Pix" yields an empty list and falls back to TECBAN below.
            val products = FeatureId.values().filter { productPreference == it.name }
            // Falls back to TECBAN when the stored product is empty or not a known feature
            val product = if (productPreference.isNullOrEmpty() || products.isEmpty()) {
                FeatureId.TECBAN.name
            } else {
                productPreference
            }
            // REDBANC, or any product when the site is MLC, gets a path built from the product
            // name: for example, PIX on MLC gives "/cash_out/PIX/processing/error". Every other
            // case uses the fixed Tecban route.
            val processingErrorDestination =
                if (product == FeatureId.REDBANC.name || AuthenticationFacade.getSiteId() == "MLC") {
                    "/cash_out/$product/processing/error"
                } else {
                    "/cashout/tecban/processing/error"
                }
            // Constructing ProcessingDependencies with no arguments pulls the default Redbanc,
            // Tecban and calculator instances from their DI holders.
            val processingDependencies = ProcessingDependencies()
            val productIdsRedbanc = listOf(FeatureId.REDBANC.name)
            // Only REDBANC selects the Redbanc repository. Every other product, including PIX or
            // EXPRESS, uses the Tecban repository together with the consistency validator.
            val isRedbanc = productIdsRedbanc.contains(product)
            val calculatorPreference = processingDependencies.calculatorPreference
            val repository = if (isRedbanc) {
                QrProcessingRepositoryImpl(
                    remoteApi = processingDependencies.qrProcessingRedbancDataSource,
                    preferences = calculatorPreference
                )
            } else {
                QrProcessingTecbanRepositoryImpl(
                    remoteApi = processingDependencies.qrProcessingTecbanDataSource,
                    consistencyValidator = processingDependencies.consistencyValidatorRepository,
                    preferences = calculatorPreference
                )
            }
            // Both order use cases receive the same repository instance, so order creation and
            // status checks go to the same product backend.
            val createOrderUseCase = CreateOrderUseCase(
                dispatcher = CommonsModule.dispatcher,
                preferences = ProcessingDi.processingPreferences,
                preference = CalculatorDi.preferenceRepository,
                repository = repository,
                textsMapper = ProcessingDi.textsMapper,
                actionDomainMapper = ProcessingDi.actionDomainMapper,
                congratsDomainMapper = ProcessingDi.congratsDomainMapper,
                iconDomainMapper = ProcessingDi.iconDomainMapper,
                congratsDataDomainMapper = ProcessingDi.congratsDataDomainMapper,
                consistencyValidator = ProcessingDi.consistencyValidator,
                trackMapper = DataModule.mapper
            )
            val checkStatusOrderUseCase = GetCheckStatusOrderUseCase(
                dispatcher = CommonsModule.dispatcher,
                preferences = ProcessingDi.processingPreferences,
                preference = CalculatorDi.preferenceRepository,
                repository = repository,
                textsMapper = ProcessingDi.textsMapper,
                actionDomainMapper = ProcessingDi.actionDomainMapper,
                congratsDomainMapper = ProcessingDi.congratsDomainMapper,
                iconDomainMapper = ProcessingDi.iconDomainMapper,
                congratsDataDomainMapper = ProcessingDi.congratsDataDomainMapper,
                trackMapper = DataModule.mapper
            )

            val placeId = GetPlaceIdUseCase(repository, CommonsModule.dispatcher)
            // Unknown products resolve to REDBANC
            val featureId = when (product.lowercase()) {
                "express" -> FeatureId.EXPRESS
                "tecban" -> FeatureId.TECBAN
                "pix" -> FeatureId.PIX
                "rapipago" -> FeatureId.RAPIPAGO
                "redbanc" -> FeatureId.REDBANC
                else -> FeatureId.REDBANC
            }
            ProcessingQrViewModel(
                featureId,
                processingErrorDestination,
                createOrderUseCase,
                checkStatusOrderUseCase,
                placeId,
                ProcessingDi.uiMapper,
                ProcessingDi.uiStateMapper,
                trackAttrsMapper = CommonsModule.trackMapper
            )
        } else {
            throw ClassNotFoundException(
                "ProcessingViewModelFactory: You should register your ViewModel"
            )
        } as T
    }

    companion object
}
