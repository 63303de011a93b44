/*
 * Click handler whose index picks its behavior. INDEX_HELP tracks a help event and opens the
 * model's help deeplink from the presenter's view, wrapped in a SafeIntent. Any other index closes
 * the activity.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.view

import android.net.Uri
import android.view.View
import com.quanerex.android.commons.core.intent.SafeIntent

internal class SelectAmountClickListener(private val activity: SelectAmountActivity, private val index:Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(index){
            INDEX_HELP -> {
                val presenter = activity.presenter
                presenter.tracker.track(
                    "/cashout/tecban/select_amount/help",
                    null
                )
                val deeplink = presenter.model.helpDeeplink
                // When there is no deeplink, or no view is attached, only the tracking event is
                // sent.
                if (deeplink != null) {
                    val helpView = presenter.view
                    if (helpView != null) {
                        val hostActivity = helpView as SelectAmountActivity
                        hostActivity.startActivity(SafeIntent(hostActivity, Uri.parse(deeplink)))
                    }
                }
            }
            else -> {
                activity.finish()
            }
        }
    }

    companion object {
        const val INDEX_HELP = 0
    }
}
