/*
 * Web view screen that, on a new intent, finishes this instance and relaunches itself with the
 * incoming intent.
 */
package com.quanerex.android.accountrelationships.linkedaccounts.ui.webview

import android.content.Intent
import com.quanerex.android.accountrelationships.commons.webview.ARGenericWebViewActivity

class LAUnderAgeResponsibleWVActivity : ARGenericWebViewActivity() {
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(intent)
    }
}
