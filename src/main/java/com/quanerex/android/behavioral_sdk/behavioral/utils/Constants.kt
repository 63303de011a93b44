package com.quanerex.android.behavioral_sdk.behavioral.utils

import com.google.gson.annotations.SerializedName

object Constants {
    /**
     * Storage backends a value can be kept in.
     */
    enum class TypeStore {
        LOCAL_STORAGE,
        SHARED_PREFERENCES,
        LOCAL_STORAGE_SECURE
    }

    /**
     * How a call status was detected: the audio mode listener, a lifecycle event (the app closing
     * among them), or the poller (a change, or the periodic heartbeat while in a call).
     */
    enum class DetectionSource {
        @SerializedName("listener")
        LISTENER,
        @SerializedName("lifecycle")
        LIFECYCLE,
        @SerializedName("lifecycle_close_app")
        LIFECYCLE_CLOSE_APP,
        @SerializedName("polling_status_change")
        POLLING_STATUS_CHANGE,
        @SerializedName("polling_heartbeat")
        POLLING_HEARTBEAT
    }
}
