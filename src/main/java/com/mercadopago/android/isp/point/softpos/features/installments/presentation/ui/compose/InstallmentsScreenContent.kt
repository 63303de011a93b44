/*
 * Produces the top-bar slot for the installments screen. For every state except Loading it shows a
 * ScreenTopBar with a title and with back and help actions, each sent to the dispatcher as an
 * intent. During Loading the slot renders nothing.
 */
package com.mercadopago.android.isp.point.softpos.features.installments.presentation.ui.compose

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.icons.outlined.e0
import com.quanerex.android.andes.icons.outlined.z
import com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components.ScreenTopBar
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.intent.InstallmentsIntent
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.state.InstallmentsState
import com.mercadopago.android.isp.point.softpos.v2.CalculatorStrings

@Composable
internal fun installmentsScreenContent(
    state: InstallmentsState,
    dispatch: (InstallmentsIntent) -> Unit,
): @Composable (p) -> Unit = {
    when {
        // Any state other than Loading, Idle included, gets the bar, so it can appear before
        // installment data is ready.
        state !is InstallmentsState.Loading -> {
            // The back and help handlers are remembered with dispatch as the key. The same lambda
            // instances survive recomposition until a different dispatcher is passed, which keeps
            // the bar from seeing new handlers on every pass.
            ScreenTopBar(
                title = I1.b(currentComposer, CalculatorStrings.ttp_installments_title),
                onBackClick = remember(dispatch) { { dispatch(InstallmentsIntent.Back) } },
                backIcon = z.a(com.quanerex.android.andes.icons.a.b.a),
                backIconContentDescription = I1.b(currentComposer, CalculatorStrings.ttp_installments_back_button_description),
                onHelpClick = remember(dispatch) { { dispatch(InstallmentsIntent.Help) } },
                helpIcon = e0.a(com.quanerex.android.andes.icons.a.b.a),
                helpIconContentDescription = I1.b(currentComposer, CalculatorStrings.ttp_installments_help_button_description),
            )
        }

        else -> {}
    }
}
