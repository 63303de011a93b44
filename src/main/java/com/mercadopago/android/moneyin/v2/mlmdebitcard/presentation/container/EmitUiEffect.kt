/*
 * Sends newUiEffect through _uiEffect's suspending emit, so callers must run in a coroutine.
 */
package com.mercadopago.android.moneyin.v2.mlmdebitcard.presentation.container

internal suspend fun MlmDebitCardContainerViewModel.emitUiEffect(newUiEffect: MlmDebitCardUiEffect) {
    _uiEffect.emit(newUiEffect)
}
