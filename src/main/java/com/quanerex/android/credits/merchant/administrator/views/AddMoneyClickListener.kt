/*
 * Runs the stored Action through the owning activity's view model when the add-money button is
 * tapped.
 */
package com.quanerex.android.credits.merchant.administrator.views

import android.content.Context
import android.view.View
import com.quanerex.android.fluxclient.model.entities.Action

class AddMoneyClickListener(private val action: Action, private val activity: CongratsStepActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // This is read at tap time, so the listener uses whatever view model the activity holds
        // then.
        val viewModel = activity.viewModel
        viewModel.executeAction(action, activity as Context)
    }
}
