/*
 * Renders the review-and-confirm body from a nullable transfer response as a top-aligned column:
 * the recipient section comes first, followed by an optional calendar message, amount and payment
 * method. Each of those last three is composed only when its field is present.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferCheckoutRyCResponse
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.preview.TransferResponsePreviewProvider

@Composable
fun ReviewAndConfirmContent(
    response: TransferCheckoutRyCResponse?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Always composed, even when response is null. In that case it receives a null
        // collectorCard, unlike the sections below, which are skipped.
        RecipientInfoSection(response?.collectorCard)

        // A null anywhere in this chain omits the message entirely. The top padding separates it
        // from the recipient section.
        response?.bodyCard?.calendar?.informationMessage?.let { calendarMessage ->
            MessageSection(calendarMessage, Modifier.padding(top = 16.dp))
        }

        response?.bodyCard?.amount?.let { amount ->
            AmountSection(amount)
        }

        response?.bodyCard?.paymentMethod?.let { method ->
            PaymentMethodSection(method)
        }
    }
}

/**
 * Produces one preview for each response supplied by the provider, wrapped in GlobalTheme so
 * themed styling resolves.
 */
@Preview(heightDp = 600, showBackground = true)
@Composable
private fun PreviewReviewAndConfirmContent(
    @PreviewParameter(TransferResponsePreviewProvider::class) response: TransferCheckoutRyCResponse
) {
    GlobalTheme {
            ReviewAndConfirmContent(response = response)
        }
}
