/*
 * Bundles the two release-setting use cases into one data-class holder.
 */
package com.mercadopago.mpos.fcu.domain.usecases.selectReleaseSetting

data class SelectReleaseSettingUseCase(
    val getMoneyOptionsListUseCase: GetMoneyOptionsListUseCase,
    val putMoneyOptionsUseCase: PutMoneyOptionsUseCase
)
