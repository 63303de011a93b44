/*
 * Forwards the launching intent, extras included, to one of two scanner screens chosen by a remote
 * feature flag, then finishes itself. FLAG_ACTIVITY_FORWARD_RESULT sends any result from the
 * chosen screen back to this activity's caller.
 */
package com.quanerex.android.reseller.seller.ui.scanner

import android.content.Intent
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.reseller.seller.flags.ScannerFlags

class REScannerProxyActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flags instance is created but not used here.
        ScannerFlags(FeatureFlagChecker)

        val intent: Intent
        intent = if (FeatureFlagChecker.isFeatureEnabled("is_reseller_scanner_migrated_version", false)) {
            getIntent().setClass(this, REScannerActivity::class.java)
        } else {
            getIntent().setClass(this, ScannerActivity::class.java)
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)

        startActivity(intent)
        finish()
    }
}
