/*
 * Screen state type whose only state is Idle.
 */
package com.mercadopago.selling.dynamicfinancing.presentation.viewmodel

internal sealed class ViewState {
    object Idle: ViewState()
}
