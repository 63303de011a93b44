/*
 * Reads a flag from the deep link's query string, opens either the restyled or the standard
 * scanner with the same URI and extras, then finishes so only the chosen scanner remains.
 */
package com.quanerex.android.da_management.features.scanner

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.da_management.features.scanner.restyled.PixScannerLatamRestyledActivity

class PixScannerLatamRouterActivity : AppCompatActivity() {

    companion object {
        private const val SCANNER_QUERY_KEY = "enable_restyled_scanner"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing URI or parameter gives false, and toBoolean accepts only "true" in any case,
        // so "enable_restyled_scanner=1" still picks the standard scanner.
        val isRestyledScannerEnabled = intent.data?.getQueryParameter(SCANNER_QUERY_KEY)?.toBoolean() ?: false

        val activityClass = if (isRestyledScannerEnabled) {
            PixScannerLatamRestyledActivity::class.java
        } else {
            PixScannerLatamActivity::class.java
        }

        val intentToRedirect = Intent(this, activityClass).apply {
            data = intent.data // Keep deep link data

            intent.extras?.let {
                putExtras(it) // Keep all previous passed parameters
            }
        }

        startActivity(intentToRedirect)
        // Finishing right after the start keeps this router off the back stack.
        finish()
    }
}
