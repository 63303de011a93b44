/*
 * Extension helpers for view code: converting dp values to pixels, mapping nullable text DTO enums
 * onto the UI library's colour, weight and style types, and loading images by resource name into
 * an ImageView. Each mapper is an exhaustive when over its DTO, so a null receiver falls back to
 * the caller's default and a new DTO constant fails to compile until it is mapped. Both image
 * loaders create a fresh loader on each call and stop early on a null url.
 */
package com.quanerex.android.da_management.commons.utils

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.da_management.commons.entities.dto.AndesTextColorDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextFontWeightDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextStyleDto
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

/**
 * Returns null for a null value; otherwise it scales by the view's display density and truncates
 * toward zero, so 3dp at density 2.625 gives 7.875 and then 7.
 */
fun dpToPx(view: View, value: Float?): Int? {
    return value?.let {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            it,
            view.resources.displayMetrics
        ).toInt()
    }
}

fun AndesTextColorDto?.toAndesTextColor(default: AndesTextViewColor): AndesTextViewColor {
    return when (this) {
        AndesTextColorDto.PRIMARY -> {
            AndesTextViewColor.Primary
        }
        AndesTextColorDto.SECONDARY -> {
            AndesTextViewColor.Secondary
        }
        AndesTextColorDto.NEUTRAL -> {
            AndesTextViewColor.Neutral
        }
        AndesTextColorDto.POSITIVE -> {
            AndesTextViewColor.Positive
        }
        AndesTextColorDto.ALERT -> {
            AndesTextViewColor.Alert
        }
        AndesTextColorDto.NEGATIVE -> {
            AndesTextViewColor.Negative
        }
        AndesTextColorDto.WARNING -> {
            AndesTextViewColor.Warning
        }
        null -> default
    }
}

fun AndesTextFontWeightDto?.toAndesFontWeight(default: AndesFontWeightStyle): AndesFontWeightStyle {
    return when (this) {
        AndesTextFontWeightDto.BOLD -> {
            AndesFontWeightStyle.Bold
        }
        AndesTextFontWeightDto.LIGHT -> {
            AndesFontWeightStyle.Light
        }
        // As in the colour mapper, only a null weight yields the default.
        null -> default
    }
}

fun AndesTextStyleDto?.toAndesTextStyle(default: AndesTextViewStyle): AndesTextViewStyle {
    return when (this) {
        AndesTextStyleDto.DISPLAY -> {
            AndesTextViewStyle.Display
        }
        AndesTextStyleDto.TITLE -> {
            AndesTextViewStyle.Title
        }
        AndesTextStyleDto.SUBTITLE -> {
            AndesTextViewStyle.Subtitle
        }
        AndesTextStyleDto.BODY_S -> {
            AndesTextViewStyle.BodyS
        }
        AndesTextStyleDto.BODY_M -> {
            AndesTextViewStyle.BodyM
        }
        AndesTextStyleDto.BODY_L -> {
            AndesTextViewStyle.BodyL
        }
        AndesTextStyleDto.LINK -> {
            AndesTextViewStyle.Link
        }
        AndesTextStyleDto.CAPTION -> {
            AndesTextViewStyle.Caption
        }
        AndesTextStyleDto.OVERLINE -> {
            AndesTextViewStyle.Overline
        }
        null -> default
    }
}

/**
 * A null url returns before any loader is made, so the view keeps whatever it already shows.
 */
fun ImageView.loadImage(url: String?) {
    url ?: return
    val loader = ImageLoaderProvider.create()
    loader.setResourceName(url)
    loader.into(this)
}

// Shows the view only once the resource has loaded, hides it on failure.
fun ImageView.loadImageWithVisibility(url: String?) {
    // A null url leaves both the current image and the current visibility untouched.
    url ?: return
    val loader = ImageLoaderProvider.create()
    loader.setResourceName(url)
    // Set before into() so the listener is already attached for the load that call starts.
    loader.setListener(ImageViewCallback(this))
    loader.into(this)
}
