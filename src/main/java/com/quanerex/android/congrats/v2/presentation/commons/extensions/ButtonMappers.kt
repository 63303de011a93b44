/*
 * Translates Andes and ccapsdui button settings into Fuji button types, so one button description
 * can drive a Fuji simple button.
 */
package com.quanerex.android.congrats.v2.presentation.commons.extensions

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.ccapsdui.model.button.ButtonIcon
import com.quanerex.android.ccapsdui.model.button.ButtonIconSource
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * With no else branch, a new hierarchy value stops compilation until it is mapped; TRANSPARENT is
 * the only value whose Fuji name differs (MUTE).
 */
fun AndesButtonHierarchy.toFujiHierarchy() : FujiButtonSimpleHierarchy {
    return when(this) {
        AndesButtonHierarchy.LOUD -> FujiButtonSimpleHierarchy.LOUD
        AndesButtonHierarchy.QUIET -> FujiButtonSimpleHierarchy.QUIET
        AndesButtonHierarchy.TRANSPARENT -> FujiButtonSimpleHierarchy.MUTE
    }
}

/**
 * Sizes map one to one by name.
 */
fun AndesButtonSize.toFujiSize() : FujiButtonSimpleSize {
    return when(this) {
        AndesButtonSize.SMALL -> FujiButtonSimpleSize.SMALL
        AndesButtonSize.MEDIUM -> FujiButtonSimpleSize.MEDIUM
        AndesButtonSize.LARGE -> FujiButtonSimpleSize.LARGE
    }
}

/**
 * Callers get null for any non-Odr source and must handle a missing custom icon.
 */
fun ButtonIcon.toFujiCustomIcon() : FujiImageSource.Icon.Custom? {
    // This when is an expression without else, so Odr, Asset and Url must cover every source
    // subtype for it to compile.
    return when(this.source) {
        is ButtonIconSource.Odr -> FujiImageSource.Icon.Custom((this.source as ButtonIconSource.Odr).name)
        // Only ODR sources map to a custom icon
        is ButtonIconSource.Asset, is ButtonIconSource.Url -> null
    }
}
