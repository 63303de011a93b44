/*
 * Binds modal configuration onto Andes views. applyTextConfig copies each non-null style, size,
 * alignment and color setting onto a text view. bindButton fills in, wires and shows a button.
 * loadImage2 passes valid URLs to the shared canvas image loader.
 */
package com.mercadopago.android.digital_accounts_components.dialog.extensions

import android.content.Context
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
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

/**
 * A null or invalid URL is ignored, and the view keeps whatever it showed before.
 */
public fun ImageView.loadImage2(context: Context, imageUrl: String?) {
    // Load image
    if (imageUrl != null && URLUtil.isValidUrl(imageUrl))
        CanvasManager.getInstance().loadImage(context, imageUrl, this)
}

internal fun AndesTextView.applyTextConfig(config: ModalConfiguration.Config) {
    // Apply style
    config.style?.run {
        when (this) {
            ModalConfiguration.Config.Style.REGULAR -> {
                setFontWeight(AndesFontWeightStyle.a.b)
            }
            ModalConfiguration.Config.Style.SEMIBOLD -> {
              setFontWeight(AndesFontWeightStyle.b.b)
            }
        }
    }
    // Apply size
    config.size?.run {
        this.toFloat().let {
            // Size is applied in sp, so it follows the user's font scale; for example, a size of
            // 16 becomes 16sp.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
        }
    }
    // Apply alignment
    config.alignment?.run {
        when (this) {
            ModalConfiguration.Config.Alignment.LEFT -> {
                gravity = Gravity.START
            }
            ModalConfiguration.Config.Alignment.CENTER -> {
                gravity = Gravity.CENTER
            }
            ModalConfiguration.Config.Alignment.RIGHT -> {
                gravity = Gravity.END
            }
        }
    }
    // Apply color
    config.color?.run {
        // Lowercasing before the match makes the hex check case-insensitive, so "#FF0000" passes.
        // Strings that fail the pattern, such as color names, leave the text color unchanged.
        if ("#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})".toPattern().matcher(lowercase()).matches())
            setTextColor(Color.parseColor(this))
    }
}

internal fun AndesButton.bindButton(
    modelButton: ModalConfiguration.Button?,
    onClick: (ModalConfiguration.Button) -> Unit
) {
    // A null button leaves the view untouched, including its visibility.
    modelButton?.let {
        // Set hierarchy
        modelButton.hierarchy?.let {
            hierarchy = AndesButtonHierarchy.Companion.a(it.name)
        }
        // Set text
        text = modelButton.text ?: ""
        // Set click listener
        setOnClickListener { onClick(modelButton) }
        this.isVisible = true
    }
}
