/*
 * Turns the intent dispatcher into a callback for a single installment: each chosen
 * InstallmentModel is wrapped in a SelectInstallment intent and dispatched.
 */
package com.mercadopago.android.isp.point.softpos.features.installments.presentation.ui.compose

import androidx.compose.runtime.Composable
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.model.InstallmentModel
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.intent.InstallmentsIntent

@Composable
private fun installmentSelected(dispatch: (InstallmentsIntent) -> Unit): (InstallmentModel) -> Unit =
    { dispatch(InstallmentsIntent.SelectInstallment(it)) }
