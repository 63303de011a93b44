package com.quanerex.android.ccapsdui.model.button

/**
 * Where a button's icon comes from: an on-demand resource by [Odr.name], a bundled asset, or a
 * remote image.
 */
sealed class ButtonIconSource {
    data class Odr(val name: String) : ButtonIconSource()
    data class Asset(val name: String) : ButtonIconSource()
    data class Url(val url: String) : ButtonIconSource()
}
