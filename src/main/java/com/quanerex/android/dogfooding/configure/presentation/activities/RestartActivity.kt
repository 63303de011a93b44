/*
 * Shows a portrait-locked screen that opens a card modal built from two string resources as soon
 * as it is created. The user can dismiss the modal but cannot cancel it.
 */
package com.quanerex.android.dogfooding.configure.presentation.activities

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.dogfooding.configure.R
import com.quanerex.android.dogfooding.configure.databinding.RestartActivityBinding

class RestartActivity : AppCompatActivity() {
    /**
     * Lazy, so the binding is inflated when onCreate first reads value, by which time
     * layoutInflater is usable.
     */
    val binding: Lazy<RestartActivityBinding> = lazy { RestartActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        // Portrait is forced on every SDK level except API 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The with block configures the card builder, and its last expression, build(), becomes
        // dialog.
        val dialog = with(
            AndesModalFactory.cardBuilder(
                AndesModalContent(
                    getString(R.string.is_dogfooder),
                    getString(R.string.message),
                )
            )
        ) {
            withContentVariation(AndesModalCardContentVariation.NONE)
            this.dismissible = true
            this.isCancellable = false
            this.buttonGroupCreator = buttonGroup()
            build()
        }
        dialog.show(this)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
