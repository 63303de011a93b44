package com.quanerex.android.credits.ui_components.components.composite.containers.media_container

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Describes the progress bar loading behavior
 */
enum class MediaContainerLoadingMode : Serializable {

    /**
     * Show loading until the player reports ready; hide inside this component when ready.
     */
    @SerializedName(value = "hide_on_ready", alternate = ["HIDE_ON_READY", "HIDE-ON-READY", "hide-on-ready"])
    HIDE_ON_READY,

    /**
     * Start hidden and delegate showing to the external screen.
     */
    @SerializedName(value = "manual_hide", alternate = ["MANUAL_HIDE", "MANUAL-HIDE", "manual-hide"])
    MANUAL_HIDE,

    /**
     * Show loading until the player reports ready, even if the screen requests an early hide.
     */
    @SerializedName(value = "hold_on_ready", alternate = ["HOLD_ON_READY", "HOLD-ON-READY", "hold-on-ready"])
    HOLD_ON_READY;

    /**
     * Gson reads any of the four listed spellings for each constant and writes only the lowercase
     * underscore form. The empty companion object serves as a target for extensions.
     */
    companion object
}
