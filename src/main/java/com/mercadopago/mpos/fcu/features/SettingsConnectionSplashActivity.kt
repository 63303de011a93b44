/*
 * Settings variant of the connection splash screen: finishSplash only calls finish(), closing the
 * splash and returning to the screen that launched it.
 */
package com.mercadopago.mpos.fcu.features

import android.annotation.SuppressLint
import com.mercadopago.mpos.fcu.features.connect_device.connectionsplash.ConnectionSplashActivity

@SuppressLint("CustomSplashScreen")
class SettingsConnectionSplashActivity : ConnectionSplashActivity() {
    override fun finishSplash() {
        finish()
    }
}
