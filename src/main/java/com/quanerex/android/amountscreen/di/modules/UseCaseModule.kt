/*
 * Wires the amount screen's use cases as lazily created singletons scoped to this module instance.
 * Each property is a Lazy, so callers read .value: the object is built on the first read and that
 * same instance is returned afterwards. Only the configuration fetcher depends on another module;
 * the rest take no arguments.
 */
package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.amountscreen.domain.usecases.AdvanceRangeUseCase
import com.quanerex.android.amountscreen.domain.usecases.AmountFieldRangeUseCase
import com.quanerex.android.amountscreen.domain.usecases.AmountFieldUseCase
import com.quanerex.android.amountscreen.domain.usecases.AmountTagSelectedUseCase
import com.quanerex.android.amountscreen.domain.usecases.CallbackUrlBuilder
import com.quanerex.android.amountscreen.domain.usecases.FetchScreenConfigurationUseCase
import com.quanerex.android.amountscreen.domain.usecases.PrimaryButtonEnabledUseCase
import com.quanerex.android.amountscreen.domain.usecases.SecondaryButtonEnabledUseCase
import com.quanerex.android.amountscreen.domain.usecases.SecondaryButtonVisibilityUseCase
import com.quanerex.android.amountscreen.domain.usecases.ValidateDataUseCase

internal class UseCaseModule(private val repositoryModule: RepositoryModule) {

    /**
     * The first read also forces the repository module's own lazy repository, so that repository
     * is created here if nothing else has touched it yet.
     */
    val fetchScreenConfiguration = lazy { FetchScreenConfigurationUseCase(repositoryModule.screenConfigurationRepository.value) }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still produce one instance
     * per property.
     */
    val validateData = lazy { ValidateDataUseCase() }

    val amountFieldUseCase = lazy { AmountFieldUseCase() }

    val callbackUrlUseCase = lazy { CallbackUrlBuilder() }

    val amountFieldRangeUseCase = lazy { AmountFieldRangeUseCase() }

    val advanceRangeUseCase = lazy { AdvanceRangeUseCase() }

    val primaryButtonEnabledUseCase = lazy { PrimaryButtonEnabledUseCase() }

    val secondaryButtonEnabledUseCase = lazy { SecondaryButtonEnabledUseCase() }

    val secondaryButtonVisibilityUseCase = lazy { SecondaryButtonVisibilityUseCase() }

    val amountTagSelectedUseCase = lazy { AmountTagSelectedUseCase() }

}
