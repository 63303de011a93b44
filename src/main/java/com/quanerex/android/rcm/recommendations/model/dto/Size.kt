/*
 * Maps size names to font-size dimension resources; getSizeForId turns an incoming id string into
 * a resource id.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import androidx.annotation.Keep
import com.quanerex.android.rcm.R
import java.util.Locale

@Keep
enum class Size(val id: String, val size: Int) {
    XXX_SMALL("XXX_SMALL", R.dimen.rcm_ui_fontsize_xxxsmall),
    XX_SMALL("XX_SMALL", R.dimen.ui_fontsize_xxsmall),
    X_SMALL("X_SMALL", R.dimen.ui_fontsize_xsmall),
    SMALL("SMALL", R.dimen.ui_fontsize_small),
    MEDIUM("MEDIUM", R.dimen.ui_fontsize_medium),
    LARGE("LARGE", R.dimen.ui_fontsize_large),
    X_LARGE("X_LARGE", R.dimen.ui_fontsize_xlarge);

    companion object {

        // Matches the id case-insensitively and returns the dimension resource, or null if none matches
        fun getSizeForId(id: String?): Int? {
            // Null, empty or whitespace-only ids return null here, so the !! below never sees
            // null.
            return if (id.isNullOrBlank()) {
                null
            } else {
                // Locale.ROOT keeps uppercasing independent of the device locale; for example,
                // "small" becomes "SMALL" and matches SMALL.
                values().firstOrNull { it.id == id!!.uppercase(Locale.ROOT) }?.let { it.size }
            }
        }
    }
}
