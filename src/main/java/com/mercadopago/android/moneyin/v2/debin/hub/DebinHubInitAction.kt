/*
 * A no-argument action whose mode chooses the effect: 0 finishes the hub activity, and any other
 * value starts the view model with the activity's tracker.
 */
package com.mercadopago.android.moneyin.v2.debin.hub

internal class DebinHubInitAction(
    private val activity: DebinV2HubActivity,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                activity.run {
                    viewModel.init(tracker)
                }
            }
        }
    }
}
