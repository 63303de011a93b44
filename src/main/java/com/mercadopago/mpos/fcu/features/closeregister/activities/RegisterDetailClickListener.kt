/*
 * Handles clicks on the register detail screen. Action 0 sends the user home through the activity.
 * Any other action opens PosCashActivitiesActivity with the presenter's current shift under
 * "EXTRA_POSSHIFT".
 */
package com.mercadopago.mpos.fcu.features.closeregister.activities

import android.content.Intent
import android.view.View

internal class RegisterDetailClickListener(private val activity: RegisterDetailActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            GO_HOME_CLICK -> activity.goToHome()
            else -> {
                val presenter = activity.presenter
                val detailView = presenter.view
                val posShift = presenter.posShift
                // The cast requires the presenter's view to be a RegisterDetailActivity. Any other
                // view type throws ClassCastException here.
                val detailActivity = detailView as RegisterDetailActivity
                val intent = Intent(detailActivity, PosCashActivitiesActivity::class.java)
                intent.putExtra("EXTRA_POSSHIFT", posShift)
                detailActivity.startActivity(intent)
            }
        }
    }

    companion object {
        private const val GO_HOME_CLICK = 0
    }
}
