/*
 * Carries the loaded form of an InstallmentsUiState, holding a toolbar style, a header and the
 * installment rows together in one value.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentHeader
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRow
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.ToolbarStyle

/**
 * As a data class, two states with equal style, header and rows compare equal, and copy can change
 * one field while keeping the others.
 */
internal data class Loaded(
    val toolbarStyle: ToolbarStyle,
    val header: InstallmentHeader,
    val installments: List<InstallmentRow>
) : InstallmentsUiState
