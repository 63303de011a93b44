/*
 * Constructs a ValidateTimeUserLeaveScreen around the TimeProvider from StoreDetailDataModule, so
 * the validator gets its time source through that module.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.ValidateTimeUserLeaveScreen

internal object ProvideValidateTimeUserLeaveScreen : () -> ValidateTimeUserLeaveScreen {
    override fun invoke(): ValidateTimeUserLeaveScreen {
        return ValidateTimeUserLeaveScreen(StoreDetailDataModule.provideTimeProvider)
    }
}
