/*
 * Bundles the six dependencies of bank selection into one object that the DI module builds by
 * resolving each member by its declared type. Property names differ from their types:
 * getBankCardType holds a SelectBankMapper, setSelectedPaymentMethod holds a
 * GetSelectedBankUseCase and getSelectBankInput holds a GetBanksUseCase, so check the type before
 * changing a call.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model

import com.mercadopago.selling.core.domain.usecase.ChipReadingCheckUseCase
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.GetBanksUseCase
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.GetSelectedBankUseCase
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.SelectBankMapper
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetToolbarStyleUseCase

data class SelectBankUseCasesModel(
    val getBankCardType: SelectBankMapper,
    val setSelectedPaymentMethod: GetSelectedBankUseCase,
    val getSelectBankInput: GetBanksUseCase,
    val isCardRemoved: ChipReadingCheckUseCase,
    val trackFriction: TrackFrictionUseCase,
    val getToolbarStyle: GetToolbarStyleUseCase
)
