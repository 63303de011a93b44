/*
 * Handles both buttons of the reader update onboarding screen: index 0 starts the update once the
 * Bluetooth and GPS check passes, and any other index cancels and closes the screen.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.ftu

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update.OTAUpdateActivity

class FtuButtonClickListener(
    private val activity: OTAUpdateFTUActivity,
    private val buttonIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (buttonIndex) {
            0 -> {
                // On failure the check has already shown a Bluetooth or location prompt, and the
                // user must tap again.
                if (activity.checkBluetoothAndGps()) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.presenter.analytics.run {
                        setPath("ota/ftu/start")
                        trackEvent()
                    }

                    val intent = Intent(
                        activity,
                        OTAUpdateActivity::class.java
                    )
                    activity.startActivity(intent)
                }
            }
            else -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
