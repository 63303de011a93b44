package com.quanerex.android.activation.ui.scanqr

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mp3.migrationassistant.MigrationAssistant

class ScanQRProxyActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "ScanQRProxyActivity"
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(
            bundle
        )

        // Try to launch restyled activity first, fallback to legacy if it fails
        val isMigrationAssistantEnabled = try {
            MigrationAssistant.isEnabled
        } catch (e: NoClassDefFoundError) {
            // MigrationAssistant class not found, default to restyled
            true
        }

        val targetActivity = if (isMigrationAssistantEnabled) {
            ScanQRActivationRestyledActivity::class.java
        } else {
            ScanQRActivationActivity::class.java
        }

        startActivityOrFallback(
            targetActivity
        )
    }

    private fun startActivityOrFallback(targetClass: Class<*>) {
        val intent = Intent(
            this,
            targetClass
        ).apply {
            data = getIntent().data
            putExtras(
                getIntent().extras ?: Bundle()
            )
            // Reuse an existing instance instead of stacking a new one
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        try {
            startActivity(
                intent
            )
            finish()
        } catch (e: Exception) {
            Log.e(
                TAG,
                "Failed to start ${
                    targetClass.simpleName
                }, falling back to legacy",
                e
            )
            // If restyled activity fails, fallback to legacy
            if (targetClass != ScanQRActivationActivity::class.java) {
                startActivityOrFallback(
                    ScanQRActivationActivity::class.java
                )
            } else {
                // If even legacy fails, just finish
                finish()
            }
        }
    }
}
