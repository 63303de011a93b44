/*
 * Composable pass-through that hands the option list, current selections, selection callback and
 * locale values to PaymentOptionsGroup unchanged.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.runtime.Composable
import com.mercadopago.android.isp.point.softpos.commons.domain.model.PaymentType
import com.mercadopago.android.isp.point.softpos.commons.domain.model.CardOption
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.model.InstallmentModel

@Composable
internal fun CardTypePaymentOptionsContent(
    paymentOptions: List<CardOption>,
    selectedPaymentType: PaymentType?,
    selectedInstallment: InstallmentModel?,
    onOptionSelected: (CardOption) -> Unit,
    country: com.quanerex.android.andes.components.commons.country.a,
    currency: com.quanerex.android.andes.components.commons.currency.a,
) {
    // Named arguments keep country and currency matched even though this signature orders them
    // differently from CardTypePaymentOptionsItems, so keep the names when editing.
    PaymentOptionsGroup(
        paymentOptions = paymentOptions,
        selectedPaymentType = selectedPaymentType,
        selectedInstallment = selectedInstallment,
        onOptionSelected = onOptionSelected,
        country = country,
        currency = currency,
    )
}
