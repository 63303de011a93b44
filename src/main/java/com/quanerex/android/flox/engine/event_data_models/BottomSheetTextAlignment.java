package com.quanerex.android.flox.engine.event_data_models;

import com.google.gson.annotations.SerializedName;

/**
 * How the title of a bottom sheet is aligned. The JSON names are "left" and "center".
 */
public enum BottomSheetTextAlignment {
    @SerializedName("left")
    LEFT,
    @SerializedName("center")
    CENTER
}
