package com.quanerex.android.credits.ui_components.components.composite.basics.video_player

import com.google.gson.annotations.SerializedName

/**
 * This ENUM manages the actions that the user can execute on video player.
 * */
enum class VideoPlayerAction: java.io.Serializable {
    @SerializedName(value = "play", alternate = ["PLAY"])
    PLAY,
    @SerializedName(value = "pause", alternate = ["PAUSE"])
    PAUSE,
    @SerializedName(value = "resume", alternate = ["RESUME"])
    RESUME,
    /**
     * Gson writes "freeze_first_frame" but also reads the upper-case and hyphenated spellings
     * listed as alternates, all as FREEZE_FIRST_FRAME.
     */
    @SerializedName(value = "freeze_first_frame", alternate = ["FREEZE_FIRST_FRAME", "FREEZE-FIRST-FRAME", "freeze-first-frame"])
    FREEZE_FIRST_FRAME,
    ;

    companion object
}
