/*
 * Sends the user to the barcode manual input screen for their site, keeping the launch data URI,
 * and closes itself once a target is found.
 */
package com.quanerex.android.singleplayer.billpayments.barcode

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.quanerex.android.authentication.AuthSession
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.BarcodeManualInputActivity
import com.quanerex.android.singleplayer.billpayments.barcode.mlb.manualinput.BarcodeManualInputMlbActivity

class ManualInputRouter : AppCompatActivity() {
    private val siteId = AuthSession.getSiteId()
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Pick the manual input screen for the current site
        val intent = when {
            // MLA is tested first, so an id containing both codes opens
            // BarcodeManualInputActivity; any other id yields null, so nothing starts and this
            // activity stays open.
            siteId.contains("MLA") -> Intent(this, BarcodeManualInputActivity::class.java)
            siteId.contains("MLB") -> Intent(this, BarcodeManualInputMlbActivity::class.java)
            else -> null
        }
        intent?.apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Passes this router's incoming data URI on to the chosen screen.
            data = getIntent().data
        }?.also {
            finish()
            startActivity(it)
        }
    }
}
