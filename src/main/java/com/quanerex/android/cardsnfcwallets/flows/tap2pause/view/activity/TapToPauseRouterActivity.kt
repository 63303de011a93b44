/*
 * Relaunches TapToPauseActivity with the incoming data URI and extras, in a new task that clears
 * any existing one. It then finishes itself, with transition animations turned off on entry and
 * exit.
 */
package com.quanerex.android.cardsnfcwallets.flows.tap2pause.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class TapToPauseRouterActivity : AppCompatActivity() {

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)

        val tapToPauseIntent = Intent(this, TapToPauseActivity::class.java).apply {
            data = intent?.data
            intent?.extras?.let { putExtras(it) }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(tapToPauseIntent)
        finish()
        overridePendingTransition(0, 0)
    }
}
