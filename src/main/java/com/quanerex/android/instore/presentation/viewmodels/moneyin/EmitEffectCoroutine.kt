/*
 * Sends the one effect it was built with to the view model's effects when run.
 */
package com.quanerex.android.instore.presentation.viewmodels.moneyin

class EmitEffectCoroutine(
    private val viewModel: ISMoneyInQRViewModel,
    private val effect: MoneyInQrEffect
) {

    suspend fun run() {
        viewModel.effects.send(effect)
    }
}
