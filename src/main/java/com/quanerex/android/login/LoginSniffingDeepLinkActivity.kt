/*
 * On one platform id it opens a fixed home URI in a new task that clears the activities above it.
 * On every platform it then closes itself.
 */
package com.quanerex.android.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.login.proxy.buildConfig.ProxyBuildConfig

/**
 * Opens the home screen when running on the main platform, then closes itself.
 */
class LoginSniffingDeepLinkActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            if (ProxyBuildConfig.platformId == Platform.MERCADO_LIBRE.id) {
                val intent = SafeIntent(this, Uri.parse("shop://home"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            finish()
        } catch (e: Exception) {
            // Any exception while launching still ends in finish.
            finish()
        }
    }

}
