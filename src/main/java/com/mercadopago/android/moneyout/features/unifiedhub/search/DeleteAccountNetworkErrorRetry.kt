package com.mercadopago.android.moneyout.features.unifiedhub.search

/**
 * Reloads the static resources after a delete account network error.
 */
internal class DeleteAccountNetworkErrorRetry(private val receiver: SearchActivity) :
    Function0<Unit> {
    /**
     * Only the static texts are reloaded; the delete itself is not repeated here.
     */
    override fun invoke() {
        receiver.viewModel.loadTextFromStaticResources()
    }
}
