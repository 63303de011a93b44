/*
 * Applies ModalConfiguration data and resource names to Andes and canvas views. Each field is
 * null-guarded, so a missing value leaves the view's current state as it is. URLUtil.isValidUrl
 * decides whether a name is fetched as a URL.
 */
package com.quanerex.android.dami_ui_components.dialog.extensions

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.core.view.isVisible
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.animation.extensions.viewgroup.loadCanvasLottieAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import java.util.Locale
import java.util.regex.Pattern

internal fun CanvasAnimationView.loadLottieAnimation(animationUrl: String?) {
    if (animationUrl == null) return
    // Names that are not valid URLs are loaded as ODR resources, and the animation loops.
    this.loadCanvasLottieAnimation(
        if (URLUtil.isValidUrl(animationUrl)) CanvasResource.Url(animationUrl) else CanvasResource.Odr(animationUrl),
        CanvasAnimationOptions().withLoopAnimation(true)
    )
}

internal fun ImageView.loadImage(imageUrl: String?) {
    // A null or invalid URL leaves whatever image the view already shows.
    if (imageUrl != null && URLUtil.isValidUrl(imageUrl)) {
        canvasLoadImage(imageUrl)
    }
}

internal fun AndesTextView.applyTextConfig(config: ModalConfiguration.Config) {
    config.style?.let { style ->
        when (style) {
            ModalConfiguration.Config.Style.REGULAR -> setFontWeight(AndesFontWeightStyle.a.b)
            ModalConfiguration.Config.Style.SEMIBOLD -> setFontWeight(AndesFontWeightStyle.b.b)
        }
    }
    // Size is read in scaled pixels, so a value of 16 gives 16sp.
    config.size?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
    config.alignment?.let {
        with(this) {
            gravity = when (it) {
                ModalConfiguration.Config.Alignment.LEFT -> Gravity.START
                ModalConfiguration.Config.Alignment.CENTER -> Gravity.CENTER
                ModalConfiguration.Config.Alignment.RIGHT -> Gravity.END
            }
        }
    }
    config.color?.let {
        // Only a "#" followed by 3, 6 or 8 hex digits reaches Color.parseColor. The check runs
        // after lowercasing, so "#FF0000" matches, and any other string keeps the current color.
        val pattern = Pattern.compile("#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})")
        if (pattern.matcher(it.lowercase(Locale.ROOT)).matches()) {
            setTextColor(Color.parseColor(it))
        }
    }
}

internal fun AndesButton.setupButton(button: ModalConfiguration.Button?, onClick: (Any) -> Unit) {
    button?.let { buttonData ->
        buttonData.hierarchy?.let {
            this.hierarchy = AndesButtonHierarchy.Companion.a(it.name)
        }
        // A null text sets the button label to an empty string.
        text = buttonData.text.orEmpty()
        // The click passes the Button data itself to onClick, not the view.
        setOnClickListener { onClick(buttonData) }
        // This function only shows the button and never hides it; with a null button nothing
        // changes.
        this.isVisible = true
    }
}
