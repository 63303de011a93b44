/*
 * Shows a screen, titled with the map title string, whose button opens this app's system details
 * settings page and then closes the screen.
 */
package com.mercadopago.android.moneyout.features.tecban.map.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.mercadopago.android.moneyout.R

class EnableLocationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enable_location)
        // The title is set only when the theme provides an action bar; without one this step does
        // nothing.
        supportActionBar?.let {
            it.title = resources.getString(R.string.moneyout_tecban_map_title)
        }
        findViewById<View>(R.id.show_configurations_button).setOnClickListener { openAppSettings() }
    }

    /**
     * Opens the application details settings and closes this screen.
     */
    private fun openAppSettings() {
        // The "package" scheme with this app's package name points settings at this app's own
        // details page rather than the general settings list.
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        startActivityForResult(intent, REQUEST_CODE_LOCATION)
        // Finishing right after the launch takes this screen off the back stack, so leaving
        // settings does not return to it.
        finish()
    }

    companion object {
        private const val REQUEST_CODE_LOCATION = 125
    }
}
