/*
 * Carries an app theme name as a non-null string.
 */
package com.quanerex.android.cx.support.yoshi.util.rebrandingpos

internal data class RebrandingSearchResponse(
    val appTheme: String,
)
