/*
 * Sends a UI effect to uiEffects from a new coroutine in viewModelScope, so callers return without
 * suspending.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DomiAccountsGrowthViewModel.emitUiEffect(newUiEffect: DomiAccountsGrowthUiEffect) {
    viewModelScope.launch {
        uiEffects.emit(newUiEffect)
    }
}
