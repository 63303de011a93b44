/*
 * Shows a screen asking the user to turn on location from settings, with an image, a description
 * and one button. onCreate sets the lazily inflated layout as content, loads an on-demand image by
 * name into the location image, and makes the button only close the screen. The description and
 * button texts arrive later from a coroutine.
 */
package com.mercadopago.android.cashin.payer.v1.map

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cash_rails.commons.crowding.getCrowdingText
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.mercadopago.android.cashin.CashinLayoutRes
import com.mercadopago.android.cashin.commons.crowding.CashinStorageKey
import com.mercadopago.android.cashin.commons.crowding.CrowdingTextConfig
import com.mercadopago.android.cashin.databinding.CashinEnableLocationSettingsBinding
import kotlinx.coroutines.launch

internal class EnableLocationFromSettingsActivity : AppCompatActivity() {

    /**
     * The content frame is passed only as the parent for layout params (attach is false);
     * setContentView then attaches the root, on first access in onCreate.
     */
    private val binding by lazy {
        CashinEnableLocationSettingsBinding.bind(
            layoutInflater.inflate(
                CashinLayoutRes.cashin_enable_location_settings,
                findViewById<View>(android.R.id.content) as ViewGroup,
                false
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val imageBuilder = OnDemandResources.createBuilder()
        imageBuilder.withName("cashout_location_permission")
        imageBuilder.into(binding.locationImage)

        binding.actionButton.setOnClickListener {
            finish()
        }

        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed; the button
        // text is requested only after the description lookup returns, and both views keep their
        // prior text until then.
        lifecycleScope.launch {
            binding.descriptionText.text = CrowdingTextConfig.getCrowdingText(
                context = applicationContext,
                storageKey = CashinStorageKey.CASHIN_ENABLE_LOCATION_SETTINGS_DESCRIPTION
            )
            binding.actionButton.text = CrowdingTextConfig.getCrowdingText(
                context = applicationContext,
                storageKey = CashinStorageKey.CASHIN_ENABLE_LOCATION_SETTINGS_ACTION_BUTTON
            )
        }
    }

    companion object {
        /**
         * Has the same value, 0, as Activity.RESULT_CANCELED.
         */
        const val NO_RESULT_CODE = 0
    }
}
