/*
 * Maps pager state changes onto the one-tap fragment. Page changes go to the hub adapter, real
 * scrolling disables interaction, and dismissal clears the snackbar, reports the chosen payment to
 * the view model, and hands the context to ContextHelper.
 */
package com.mercadopago.android.px.internal.features.compose.one_tap.presentation

import com.mercadopago.android.px.core.presentation.extensions.PagerState2
import com.mercadopago.android.px.core.presentation.extensions.PagerState2.PageChangedState
import com.mercadopago.android.px.core.presentation.extensions.PagerState2.PagerDismissedState
import com.mercadopago.android.px.core.presentation.extensions.PagerState2.PagerScrollingState
import com.mercadopago.android.px.internal.features.one_tap.OneTapAction.PaymentSelectedAction
import com.mercadopago.android.px.internal.util.ContextHelper

internal class PagerStateHandler(private val fragment: OneTapComposeFragment) {
    suspend fun handle(state: PagerState2) =
        when (state) {
            is PageChangedState -> fragment.hubAdapter.onPageChanged(state.pageIndex, state.pageOffset)
            is PagerScrollingState -> {
                fragment.run {
                    // Fake drags are driven by code, not the user, so only genuine scrolling turns
                    // interaction off.
                    if (!paymentMethodPager.isFakeDragging) {
                        updateInteractionState(false)
                    }
                }
            }

            is PagerDismissedState -> {
                fragment.run {
                    snackbar?.j()
                    // The reference is dropped after the snackbar call, so a later dismissal finds
                    // null and skips the call.
                    snackbar = null
                    // The selection reported is the value carried by the dismissed state.
                    getViewModel().onAction(PaymentSelectedAction(state.value))
                    ContextHelper.handle(context)
                }
            }
        }
}
