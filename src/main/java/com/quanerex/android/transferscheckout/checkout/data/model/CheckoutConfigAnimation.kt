package com.quanerex.android.transferscheckout.checkout.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data model that contains the configuration for checkout animations.
 *
 * This class provides the name of the animation to play, the message
 * to display and the animation duration.
 *
 */
data class CheckoutConfigAnimation(
    @SerializedName(ODR_ANIMATION_NAME)
    val odrName: String?,
    @SerializedName(DISPLAY_MESSAGE)
    val displayMessage: String? = null,
    @SerializedName(ANIMATION_DURATION)
    val animationDuration: Long? = 2000L,
) {
    /**
     * Keys Gson maps onto the fields. odrName has no default, so code that builds this class must
     * always pass it.
     */
    companion object {
        private const val ANIMATION_DURATION = "animation_duration"
        private const val DISPLAY_MESSAGE = "display_message"
        private const val ODR_ANIMATION_NAME = "odr_animation_name"
    }

}
