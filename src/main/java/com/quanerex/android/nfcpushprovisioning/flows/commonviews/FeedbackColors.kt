/*
 * Maps color names from serialized models to Andes color resource ids.
 */
package com.quanerex.android.nfcpushprovisioning.flows.commonviews

import com.quanerex.android.nfcpushprovisioning.flows.AppResources

object FeedbackColors {
    /**
     * Keys are upper case and colorFor upper-cases its input, so "green" and "Green" both resolve
     * to the positive feedback color.
     */
    val COLOR_MAP = mapOf(
        "GREEN" to AppResources.andes_feedback_color_positive,
        "RED" to AppResources.andes_feedback_color_negative,
        "ORANGE" to AppResources.andes_feedback_color_caution,
        "GRAY" to AppResources.andes_gray_550,
        "WHITE" to AppResources.andes_bg_color_white,
        "BLUE" to AppResources.andes_blue_mp_500
    )

    // Unknown or missing keys fall back to white
    fun colorFor(key: String?): Int = COLOR_MAP[key?.uppercase()] ?: AppResources.andes_bg_color_white
}
