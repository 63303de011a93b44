/*
 * Composable that renders each CardOption as a PaymentOptionCard in list order, with a divider
 * between neighbouring cards. A card is marked selected when its paymentType equals
 * selectedPaymentType. When W3.a holds for the option and an installment is selected, the
 * description text is replaced by an installment label and that installment's amount is shown.
 * Taps go through CardTypeOptionSelectAction, which reports the tapped option to onOptionSelected.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.google.android.gms.internal.mlkit_vision_common.W3
import com.quanerex.android.andes.components.divider.d
import com.quanerex.android.andes.components.theme.coretokens.b
import com.quanerex.android.andes.icons.outlined.e
import com.mercadopago.android.isp.point.softpos.commons.domain.model.PaymentType
import com.mercadopago.android.isp.point.softpos.commons.domain.model.CardOption
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.model.InstallmentModel
import com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components.PaymentOptionCard

internal class CardTypePaymentOptionsItems(
    private val paymentOptions: List<CardOption>,
    private val selectedPaymentType: PaymentType?,
    private val selectedInstallment: InstallmentModel?,
    private val onOptionSelected: (CardOption) -> Unit,
    private val currency: com.quanerex.android.andes.components.commons.currency.a,
    private val country: com.quanerex.android.andes.components.commons.country.a,
) {

    @Composable
    operator fun invoke(group: ColumnScope) {
        // An empty paymentOptions list draws nothing, not even a divider.
        paymentOptions.forEachIndexed { index, option ->
            var installments = option.descriptionRes?.let { I1.b(it) }
            // Options with installments show the chosen installment count instead
            if (W3.a(option) && selectedInstallment != null) {
                // If this branch is skipped and descriptionRes is null, installments stays null.
                installments = androidx.compose.material.icons.filled.b.w(selectedInstallment.installment, "x ")
            }
            // amount is set only when W3.a(option) is true, an installment is selected and its
            // amount is non-null; toPlainString gives digits without an exponent, e.g. 1.5E+3
            // becomes "1500".
            PaymentOptionCard(
                title = I1.b(option.titleRes),
                onClick = CardTypeOptionSelectAction(
                    onOptionSelected = onOptionSelected,
                    option = option
                ),
                modifier = Modifier.padding(horizontal = b.k),
                selected = option.paymentType == selectedPaymentType,
                installments = installments,
                leadingIcon = if (option.descriptionRes != null) {
                    // The icon depends on descriptionRes alone, so it can appear next to the
                    // installment label that replaced the description.
                    e.a(com.quanerex.android.andes.icons.a.b.a)
                } else {
                    null
                },
                amount = option.takeIf { W3.a(it) && selectedInstallment != null }
                    ?.let { selectedInstallment }
                    ?.let { it.amount?.toPlainString() },
                currency = currency,
                country = country,
            )
            // Dividers go only between cards: with three options, indexes 0 and 1 get one and
            // index 2, the lastIndex, does not.
            if (index != paymentOptions.lastIndex) {
                d.a(
                    Modifier.fillMaxWidth().padding(horizontal = b.f),
                    com.quanerex.android.andes.components.divider.e.c
                )
            }
        }
    }
}
