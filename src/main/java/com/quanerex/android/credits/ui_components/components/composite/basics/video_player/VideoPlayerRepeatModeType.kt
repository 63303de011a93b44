package com.quanerex.android.credits.ui_components.components.composite.basics.video_player

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Enum class representing the possible repeat modes for a Video Player.
 */
enum class VideoPlayerRepeatModeType : Serializable {

    /**
     * Gson writes "repeat_off" and also accepts the alternate spellings when reading.
     */
    @SerializedName("repeat_off", alternate = ["REPEAT_OFF", "REPEAT-OFF", "repeat-off"])
    REPEAT_OFF,

    @SerializedName("repeat_on", alternate = ["REPEAT_ON", "REPEAT-ON", "repeat-on"])
    REPEAT_ON;

    /**
     * An empty companion lets extension functions be declared on the type.
     */
    companion object
}
