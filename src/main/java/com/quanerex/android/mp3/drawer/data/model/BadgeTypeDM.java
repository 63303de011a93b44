/*
 * Badge types, where Gson maps only the JSON string type to REGULAR.
 */
package com.quanerex.android.mp3.drawer.data.model;

import com.google.gson.annotations.SerializedName;

public enum BadgeTypeDM {
    @SerializedName("type")
    REGULAR,
}
