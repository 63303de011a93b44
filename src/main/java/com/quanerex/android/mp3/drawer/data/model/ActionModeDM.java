/*
 * Action modes, which Gson reads from the lowercase strings push and logout.
 */
package com.quanerex.android.mp3.drawer.data.model;

import com.google.gson.annotations.SerializedName;

public enum ActionModeDM {
    @SerializedName("push")
    PUSH,
    @SerializedName("logout")
    LOGOUT
}
