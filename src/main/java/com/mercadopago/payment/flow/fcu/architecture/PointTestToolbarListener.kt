package com.mercadopago.payment.flow.fcu.architecture

import android.view.View

/**
 * Click listener for the test payment toolbar of a [PointMvpAbstractActivity]: kind 0 is the
 * dialog button, which ends the test payment session; any other kind is the back button.
 */
class PointTestToolbarListener(
    private val activity: PointMvpAbstractActivity<*, *>,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> PointMvpAbstractActivity.resetPointSession(activity)
            else -> activity.onBackPressed()
        }
    }
}
