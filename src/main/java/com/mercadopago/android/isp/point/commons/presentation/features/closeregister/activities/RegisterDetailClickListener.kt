/*
 * Handles a click on the register detail screen by branching on the id given at construction: 0
 * returns home through the activity, and any other id opens the cash activities screen for the
 * presenter's current shift.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities

import android.content.Intent
import android.view.View

class RegisterDetailClickListener(val activity: RegisterDetailActivity, val id: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                activity.goToHome()
            }
            else -> {
                // Opens the cash activities of the presenter's current shift
                val presenter = activity.presenter
                val detailView = presenter.view
                val posShift = presenter.posShift
                // The presenter's view must be a RegisterDetailActivity, or this cast throws
                // ClassCastException.
                val detailActivity = detailView as RegisterDetailActivity
                val intent = Intent(detailActivity, PosCashActivitiesActivity::class.java)
                intent.putExtra("EXTRA_POSSHIFT", posShift)
                detailActivity.startActivity(intent)
            }
        }
    }
}
