/*
 * Shows the confirm-account Compose screen under a white status bar, passing two click callbacks:
 * index 0 opens a deep link, index 1 saves input type metadata.
 */
package com.quanerex.android.transfers_components.ui.confirmAccount.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat

class ConfirmAccountActivity : AppCompatActivity() {

    /**
     * Not private because ConfirmAccountClickHandler reads it to save input type metadata.
     */
    val viewModel: ConfirmAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.white)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // Makes the status bar icons dark so they stay visible on the white background.
            isAppearanceLightStatusBars = true
        }
        setContent {
            ConfirmAccountContent(viewModel, ConfirmAccountClickHandler(this, 0), ConfirmAccountClickHandler(this, 1))
        }
    }

    companion object
}
