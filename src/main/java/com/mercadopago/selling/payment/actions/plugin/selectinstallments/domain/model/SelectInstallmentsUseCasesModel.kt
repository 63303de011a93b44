/*
 * Bundles nine installment-selection dependencies, including use cases, a client-information
 * repository and a screen tracker, into one immutable value so they can be passed and held
 * together. Nothing here runs logic; each property only stores the instance given at construction.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model

import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase
import com.mercadopago.selling.data.clientinformation.ClientInformationRepository
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.FinancingCategoryUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentsUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetToolbarStyleUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.InstallmentOptionsUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.InstallmentsPluginUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.TrackPtmUseCase
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker

/**
 * Being a data class, copy() can replace one dependency while keeping the other eight, and
 * equals() compares all nine properties through their own equals() implementations.
 */
internal data class SelectInstallmentsUseCasesModel(
    val getAvailableSchemes: GetInstallmentsUseCase,
    val getFinancingCategory: FinancingCategoryUseCase,
    val getInstallmentRowFactoryInput: InstallmentOptionsUseCase,
    val selectInstallment: InstallmentsPluginUseCase,
    val getToolbarStyle: GetToolbarStyleUseCase,
    val trackFriction: TrackFrictionUseCase,
    val clientInformationRepository: ClientInformationRepository,
    val executePtmScreenTracking: CashScreenTracker,
    val trackInstallmentsPtmEvent: TrackPtmUseCase
)
