/*
 * Shows a loading overlay built from a progress indicator and a success icon. startLoading makes
 * the indicator visible and starts it. showCheck shows the success icon, suspends for ANIM_DELAY
 * and then calls stopLoading, so it must be called from a coroutine. The two background methods
 * replace the root's background with a new ColorDrawable made from one of two colour resources,
 * and whichever is called last wins.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.component.feedbackloading

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_barcode.y9
import com.quanerex.android.shipping_places_ui.places.PlacesColor
import com.quanerex.android.shipping_places_ui.places.PlacesLayout
import com.quanerex.android.shipping_places_ui.places.databinding.PlacesProgressBinding
import com.quanerex.android.shipping_places_ui.places.presentation.architecture.base.BaseComponent
import kotlinx.coroutines.delay

class FeedbackLoadingComponent : BaseComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun startLoading() {
        y9.A<PlacesProgressBinding>(this) {
            piLoading.visibility = View.VISIBLE
            piLoading.start()
        }
    }

    /**
     * delay is cancellable. If the coroutine is cancelled during the wait, CancellationException
     * is thrown and stopLoading is never reached, so the success icon stays visible.
     */
    suspend fun showCheck() {
        (viewBinding as PlacesProgressBinding).apply {
            y9.p(piLoading)
            ivIconSuccess.visibility = View.VISIBLE
        }
        delay(ANIM_DELAY)
        stopLoading()
    }

    fun stopLoading() {
        y9.A<PlacesProgressBinding>(this) {
            y9.p(ivIconSuccess)
            y9.p(piLoading)
        }
    }

    fun withSolidBackground() {
        y9.A<PlacesProgressBinding>(this) {
            // A null theme means the colour is read without resolving any theme attributes.
            root.background = ColorDrawable(
                ResourcesCompat.getColor(
                    resources,
                    PlacesColor.andes_bg_color_white,
                    null
                )
            )
        }
    }

    fun withTransparentBackground() {
        y9.A<PlacesProgressBinding>(this) {
            root.background = ColorDrawable(
                ResourcesCompat.getColor(
                    resources,
                    PlacesColor.places_transparent_white,
                    null
                )
            )
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(
            PlacesLayout.places_component_transparent_progress_indicator,
            this,
            false
        )
        addView(view)
        return PlacesProgressBinding.bind(view)
    }

    private companion object {
        /**
         * delay takes milliseconds, so the check stays on screen for one second before stopLoading
         * runs.
         */
        const val ANIM_DELAY = 1000L
    }
}
