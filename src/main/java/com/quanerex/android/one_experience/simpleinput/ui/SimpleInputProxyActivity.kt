/*
 * Opens the restyled simple-input screen when MigrationAssistantStateHolder.forced is true,
 * otherwise the regular one, passing only the incoming data URI in a VIEW intent, then finishes so
 * only the chosen screen remains.
 */
package com.quanerex.android.one_experience.simpleinput.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder

class SimpleInputProxyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activityClass =
            when (MigrationAssistantStateHolder.forced) {
                true -> SimpleInputRestyledActivity::class.java
                false -> SimpleInputActivity::class.java
            }
        val intent = Intent(Intent.ACTION_VIEW, intent.data, this, activityClass)
        startActivity(intent)
        finish()
    }
}
