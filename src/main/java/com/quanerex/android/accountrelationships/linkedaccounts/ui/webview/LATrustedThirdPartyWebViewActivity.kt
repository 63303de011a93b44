/*
 * Web view screen whose backgroundColor comes from b.andesColorBackgroundPrimary; on a new intent
 * it finishes this instance and starts a fresh one with that intent.
 */
package com.quanerex.android.accountrelationships.linkedaccounts.ui.webview

import android.content.Intent
import com.quanerex.android.accountrelationships.commons.webview.ARGenericWebViewActivity
import com.quanerex.android.andesui.b

class LATrustedThirdPartyWebViewActivity : ARGenericWebViewActivity() {

    override val backgroundColor: Int = b.andesColorBackgroundPrimary

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(intent)
    }
}
