/*
 * Draws the success view of a congrats flow from a CongratsState and turns each user action into a
 * CongratsIntent passed to dispatch. Data flows one way: state fills the amount, currency and
 * footer, and every callback only calls dispatch with a fixed intent object. All handling of
 * dismiss, primary, secondary and footer actions therefore belongs to whoever supplies dispatch,
 * and any state that is not a CongratsSuccessState draws nothing.
 */
package com.mercadopago.android.isp.point.softpos.features.congrats.presentation.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.button.l
import com.quanerex.android.andes.components.buttongroup.h
import com.quanerex.android.andes.components.buttongroup.i
import com.quanerex.android.andes.components.buttongroup.m
import com.quanerex.android.andes.components.feedbackscreen.j
import com.quanerex.android.andes.components.moneyamount.e0
import com.quanerex.android.andes.components.text.g
import com.quanerex.android.andes.components.theme.a
import com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components.AmountComponents
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.intent.CongratsDismissIntent
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.intent.CongratsFooterActionIntent
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.intent.CongratsIntent
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.intent.CongratsPrimaryActionIntent
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.intent.CongratsSecondaryActionIntent
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.state.CongratsState
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.state.CongratsSuccessState
import com.mercadopago.android.isp.point.softpos.v2.CalculatorStrings

/**
 * Extension on p, so it can only be called where a p receiver is in scope; it keeps no remembered
 * state of its own and recomposes purely from the state argument.
 */
@Composable
internal fun p.BaseScreenContent(
    state: CongratsState,
    dispatch: (CongratsIntent) -> Unit,
) {
    // The type check also smart-casts state, which is what lets the body read amount, currencyCode
    // and currencyText; for any other CongratsState the function emits nothing here.
    if (state is CongratsSuccessState) {
        // Both values are built once per composition, before the call below, and are then handed
        // over as its animation and bottomSection arguments.
        val content = com.quanerex.android.andes.components.feedbackscreen.a.c()
        val bottomSection = com.quanerex.android.andes.components.feedbackscreen.b.a()

        // Each slot lambda maps one user action to exactly one intent: the illustration slot sends
        // CongratsDismissIntent, the view-activity action sends CongratsPrimaryActionIntent, the
        // new-payment action sends CongratsSecondaryActionIntent and the footer sends
        // CongratsFooterActionIntent. Both actions get the same Modifier.e(1f) and emphasis
        // arguments; only the second also passes a hierarchy value.
        j.a(
            illustration = { dispatch(CongratsDismissIntent) },
            content = {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The title comes from the ttp_congrats_title resource, while amount,
                    // currencyCode and currencyText are passed straight from the success state;
                    // enabled is fixed to true, so this block never depends on any state flag.
                    AmountComponents(
                        title = I1.b(CalculatorStrings.ttp_congrats_title),
                        amount = state.amount,
                        currencyCode = state.currencyCode,
                        currencyText = state.currencyText,
                        mainTextStyle = a.h().b.g.a,
                        decimalsTextStyle = e0.a(),
                        enabled = true,
                    )
                    //region SUBTITLE
                    g.a(
                        text = I1.b(CalculatorStrings.ttp_congrats_security_subtitle),
                        color = a.h().a.c.b,
                        style = a.b().k.b,
                    )
                    //endregion
                }
            },
            actionArea = {
                h.b(
                    modifier = Modifier.t(com.quanerex.android.andes.components.theme.coretokens.b.k),
                    style = i.a.a,
                    emphasis = m.c,
                    actions = {
                        l.a(
                            modifier = Modifier.e(1f),
                            emphasis = com.quanerex.android.andes.components.button.m.a.b(),
                            content = { g.a(text = I1.b(CalculatorStrings.ttp_action_view_activity)) },
                            onClick = { dispatch(CongratsPrimaryActionIntent) },
                        )
                        l.a(
                            modifier = Modifier.e(1f),
                            emphasis = com.quanerex.android.andes.components.button.m.a.b(),
                            content = { g.a(text = I1.b(CalculatorStrings.ttp_action_new_payment)) },
                            onClick = { dispatch(CongratsSecondaryActionIntent) },
                            hierarchy = com.quanerex.android.andes.components.button.b.a.c(),
                        )
                    },
                )
            },
            animation = content,
            bottomSection = bottomSection,
            footer = {
                AsyncScope(
                    state = state,
                    onFooterClick = { dispatch(CongratsFooterActionIntent) },
                    modifier = Modifier.c(1f)
                )
            }
        )
    }
}
