/*
 * Holds composable lambdas, each built once as a property, that render the authentication modal's
 * title, subtitle and button text from string resources, plus an icon. The title and subtitle take
 * no receiver, while the button and icon lambdas need BoxScope and RowScope receivers.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.icons.outlined.z
import com.quanerex.android.nfcpayments.payments.StringResources

internal object InitialEntryPayLambdas {
    val authTitleLambda: (@Composable () -> Unit) = {
        AndesText(text = stringResource(StringResources.nfcpayments_payments_modal_auth_title))
    }

    val authSubtitleLambda: (@Composable () -> Unit) = {
        AndesText(
            text = stringResource(StringResources.nfcpayments_payments_modal_auth_subtitle)
        )
    }

    /**
     * The BoxScope receiver means this lambda can only be passed where BoxScope content is
     * expected, unlike the receiver-less title and subtitle lambdas.
     */
    val authButtonLambda: @Composable BoxScope.() -> Unit = {
        AndesText(
            text = stringResource(StringResources.nfcpayments_payments_modal_auth_button)
        )
    }

    /**
     * The RowScope receiver restricts this icon to row-scoped slots.
     */
    val iconButtonLambda: @Composable RowScope.() -> Unit = {
        AndesIcon(
            z.b(com.quanerex.android.andes.icons.a.b.a),
            null,
            color = com.quanerex.android.andes.components.theme.a.colors.e_3.g
        )
    }
}
