/*
 * Shows the developer settings screen by inflating its layout through view binding. The view model
 * is obtained through the viewModels delegate backed by DeveloperSettingsViewModelFactory.
 */
package com.mercadopago.selling.developer.settings.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.mercadopago.selling.developer.settings.databinding.DeveloperSettingsActivityBinding
import com.mercadopago.selling.developer.settings.presentation.factory.DeveloperSettingsViewModelFactory

class DeveloperSettingsActivity : AppCompatActivity() {

    /**
     * The factory lambda runs only when the delegate is first read and no stored instance exists.
     * The ViewModel then outlives configuration changes of this activity.
     */
    private val viewModel: DeveloperSettingsViewModel by viewModels {
        DeveloperSettingsViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DeveloperSettingsActivityBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
