/*
 * Displays a result feedback screen built from a ChangePinCongratsData. onCreate resolves the lazy
 * data and hands it to a ChangePinCongratsRenderer wired to a CongratsDelegate. It renders at
 * once, or, when an icon is set, after the image loader returns a bitmap.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.congrats

import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.mlkit_vision_face.A4
import com.google.android.gms.internal.mlkit_vision_face.B4
import com.quanerex.android.cardsengagement.core.framework.sodium.SwitchInvoker
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

internal class ChangePinCongratsActivity : AppCompatActivity() {


    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    /**
     * Evaluated only on first access in onCreate, where the value is cast to
     * ChangePinCongratsData; a value of any other type makes that cast throw.
     */
    private val data = lazy(SwitchInvoker(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        A4.e(
            30,
            this,
                "/prepaid/change_pin/congrats",
                null,
        )
        A4.d(this, "/PREPAID/CHANGE_PIN/CONGRATS")
        val renderer = ChangePinCongratsRenderer(this, CongratsDelegate(this))
        val data = data.value as ChangePinCongratsData
        val icon = data.icon
        // Without an icon the screen renders immediately, with no header image.
        if (icon != null) {
            // Render once the icon bitmap has been loaded
            val loader = ImageLoaderProvider.create()
            loader.resource(icon)
            B4.a(loader) { bitmap: Bitmap? ->
                renderer.render(data, bitmap)
            }
            loader.load()
        } else {
            renderer.render(data, null)
        }
    }
}
