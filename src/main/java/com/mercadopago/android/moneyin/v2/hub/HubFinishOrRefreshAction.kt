/*
 * Runs a follow-up after a hub action or error. Index 0 or 1 finishes HubActivity, and any other
 * index reloads the hub through fetchHub() with its default arguments.
 */
package com.mercadopago.android.moneyin.v2.hub

internal class HubFinishOrRefreshAction(private val activity: HubActivity, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {

        when(caseIndex) {
            0 -> {
                HubActivity.siteTitles
                activity.finish()
            }
            1 -> {
                HubActivity.siteTitles
                activity.finish()
            }
            else -> {
                HubActivity.siteTitles
                activity.viewModel.fetchHub()
            }
        }
    }
}
