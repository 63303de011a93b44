/*
 * Pairs each font size identifier with a dimension resource id rather than a size, so callers
 * resolve it through resources; identifiers drop the underscores, as X_LARGE reads XLARGE.
 */
package com.quanerex.android.advertising.cards.models.styles

import android.annotation.SuppressLint

import androidx.annotation.Keep

import com.quanerex.android.advertising.cards.R

@Keep
enum class FontSize(val id: String, val size: Int) {
    /**
     * The lint suppression covers only this entry.
     */
    @SuppressLint("PrivateResource")
    XXX_SMALL(
        "XXXSMALL",
        R.dimen.advertising_adn_cards_font_xxxsmall
    ),
    XX_SMALL("XXSMALL", R.dimen.ui_fontsize_xxsmall),
    X_SMALL("XSMALL", R.dimen.ui_fontsize_xsmall),
    SMALL("SMALL", R.dimen.ui_fontsize_small),
    MEDIUM("MEDIUM", R.dimen.ui_fontsize_medium),
    LARGE("LARGE", R.dimen.ui_fontsize_large),
    X_LARGE("XLARGE", R.dimen.ui_fontsize_xlarge),
    XX_LARGE("XXLARGE", R.dimen.ui_fontsize_xxlarge);

    companion object
}
