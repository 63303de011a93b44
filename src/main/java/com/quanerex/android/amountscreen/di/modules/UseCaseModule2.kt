/*
 * Keeps the repository module and thirteen lazy use case and provider values. Under Kotlin's
 * default synchronized lazy mode, each initializer runs at most once per module instance, though a
 * run that throws is retried on the next read.
 */
package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.accountrecovery.ui.redirections.RedirectionSupplier

// Each use case is created lazily on first access
class UseCaseModule2(
    val repositoryModule: AmountDataModules
) {
    /**
     * Only this value and getResultStrategyUseCase hand the module itself to their initializer.
     * The other eleven values pass their initializer an integer argument alone.
     */
    val fetchScreenConfiguration = lazy(UseCaseModuleInitializer(this, 0))

    val validateData = lazy(RedirectionSupplier(28))

    val amountFieldFocusUseCase = lazy(RedirectionSupplier(29))

    val deeplinkUseCase = lazy(UseCaseInitializer(0))

    val amountFieldRangeUseCase = lazy(UseCaseInitializer(1))

    val advanceRangeUseCase = lazy(UseCaseInitializer(2))

    val primaryButtonEnabledUseCase = lazy(UseCaseInitializer(3))

    val secondaryButtonEnabledUseCase = lazy(RedirectionSupplier(23))

    val secondaryButtonVisibilityUseCase = lazy(RedirectionSupplier(24))

    val amountTagSelectedUseCase = lazy(RedirectionSupplier(25))

    val secondaryMinLimitValidationUseCase = lazy(RedirectionSupplier(26))

    val getResultStrategyUseCase = lazy(UseCaseModuleInitializer(this, 1))

    val resultStrategyProvider = lazy(RedirectionSupplier(27))
}
