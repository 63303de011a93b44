/*
 * Gson maps the app_theme JSON key onto a nullable theme string.
 */
package com.quanerex.android.cx.support.yoshi.util.rebrandingpos

import com.google.gson.annotations.SerializedName

data class AppThemeDto(
    @SerializedName("app_theme")
    val appTheme: String?
)
