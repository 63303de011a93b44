package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.amountscreen.domain.usecases.AdvanceResolver
import com.quanerex.android.amountscreen.domain.usecases.AmountFieldFocusUseCase
import com.quanerex.android.amountscreen.domain.usecases.AmountMessageMapper
import com.quanerex.android.amountscreen.domain.usecases.AmountTagSelectedUseCase
import com.quanerex.android.amountscreen.domain.usecases.ButtonEnableChecker
import com.quanerex.android.amountscreen.domain.usecases.ButtonEnableChecker2
import com.quanerex.android.amountscreen.domain.usecases.ButtonStateMapper
import com.quanerex.android.amountscreen.domain.usecases.ButtonVisibilityChecker
import com.quanerex.android.amountscreen.domain.usecases.ConfigResultFactory
import com.quanerex.android.amountscreen.domain.usecases.FetchScreenConfiguration
import com.quanerex.android.amountscreen.domain.usecases.FetchScreenConfigurationMA
import com.quanerex.android.amountscreen.domain.usecases.StrategyResolver
import com.quanerex.android.amountscreen.domain.usecases.WebviewUrlBuilder
import com.quanerex.android.crab_di_android.core.module.DependencyModule

/**
 * DI module for the use-cases layer.
 *
 * Every use case is registered as a singleton and exposed through its delegate.
 */
object CrabUseCaseModule : DependencyModule() {

    /* FETCH SCREEN CONFIGURATION */
    /**
     * [FetchScreenConfiguration] gets its repository from [CrabRepositoryModule].
     */
    val fetchScreenConfiguration = single {
        // CrabRepositoryModule must provide screenConfigurationRepository before this block runs.
        FetchScreenConfiguration(
            screenConfigurationRepository = CrabRepositoryModule.screenConfigurationRepository.resolve()
        )
    }

    /* VALIDATE DATA */
    val validateData = single { ConfigResultFactory() }

    /* AMOUNT FIELD FOCUS */
    val amountFieldFocusUseCase = single { AmountFieldFocusUseCase() }

    /**
     * Callers resolve this WebviewUrlBuilder through the deeplinkUseCase property, so renaming the
     * property breaks lookups even if the class stays.
     */
    val deeplinkUseCase = single { WebviewUrlBuilder() }

    /* AMOUNT FIELD RANGE */
    val amountFieldRangeUseCase = single { AmountMessageMapper() }

    /* ADVANCE RANGE */
    val advanceRangeUseCase = single { AdvanceResolver() }

    /* BUTTON ENABLED (PRIMARY) */
    val primaryButtonEnabledUseCase = single { ButtonStateMapper() }

    /* BUTTON ENABLED (SECONDARY) */
    val secondaryButtonEnabledUseCase = single { ButtonEnableChecker() }

    /* BUTTON VISIBILITY */
    val secondaryButtonVisibilityUseCase = single { ButtonVisibilityChecker() }

    /* AMOUNT TAG SELECTED */
    val amountTagSelectedUseCase = single { AmountTagSelectedUseCase() }

    /**
     * ButtonEnableChecker2 is a separate type from ButtonEnableChecker above, and each gets its
     * own single instance. Callers reach this one only through secondaryMinLimitValidationUseCase.
     */
    val secondaryMinLimitValidationUseCase = single { ButtonEnableChecker2() }

    /* FETCH SCREEN CONFIGURATION MA */
    /**
     * [FetchScreenConfigurationMA] is built from the [FetchScreenConfiguration] and
     * [ConfigResultFactory] instances registered above.
     */
    val fetchScreenConfigurationMA = single {
        // Keep this below fetchScreenConfiguration and validateData. Object properties initialize
        // top to bottom, so if this block runs at registration, both delegates it resolves must
        // already be set. Because each is a single, this instance shares those two objects with
        // every other consumer.
        FetchScreenConfigurationMA(
            fetchScreenConfiguration = fetchScreenConfiguration.resolve(),
            validateData = validateData.resolve()
        )
    }

    /* GET RESULT STRATEGY */
    val getResultStrategyUseCase = single { StrategyResolver() }
}
