/*
 * Two status bar text styles, read from JSON through Gson.
 */
package com.quanerex.credits_sdui_engine.ui.renderers.statusbar.models

import com.google.gson.annotations.SerializedName

internal enum class StatusBarTextStyle {
    /**
     * Gson maps the lowercase JSON strings to these constants, and the constant names themselves
     * are not matched.
     */
    @SerializedName("dark") DARK,
    @SerializedName("light") LIGHT,
}
