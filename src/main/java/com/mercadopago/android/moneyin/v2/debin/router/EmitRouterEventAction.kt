/*
 * Callable object that asks the activity's view model to fetch the router again.
 */
package com.mercadopago.android.moneyin.v2.debin.router

internal class EmitRouterEventAction(
    private val activity: DebinV2RouterActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.processUiEvent(RouterUiEvent.RetryUiEvent)
    }
}
