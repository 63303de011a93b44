/*
 * Sends the accumulated prints with the flow id, the session id, and the home's tracking
 * properties and segment id.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

class SendPrintsAction(private val viewModel: HomeViewModelLegacy) {
    suspend operator fun invoke() {
        // When the product type is enabled, it is sent as the view model's source, or as proximity
        // when the source is null.
        viewModel.printTracker.send(
            viewModel.flowId,
            viewModel.sessionProvider.sessionId(),
            viewModel.homeModel?.tracking?.properties,
            if (viewModel.shouldSendProductType) mapOf("product_type" to (viewModel.source
                ?: "proximity")) else null,
            viewModel.homeModel?.tracking?.segmentId
        )
    }
}
