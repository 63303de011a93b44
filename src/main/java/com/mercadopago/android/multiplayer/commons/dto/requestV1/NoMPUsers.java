/*
 * Serializable group of NoMPUserInfo entries under a title and subtitle, parallel to MPUsers;
 * getNoMPUserInfo hands back the stored list, not a copy, so changes to it show through this
 * object.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestV1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NoMPUsers implements Serializable {

    private final String title;
    private final String subtitle;

    @SerializedName("user_info")
    private final List<NoMPUserInfo> noMPUserInfo;

    public NoMPUsers(String title, String subtitle, List<NoMPUserInfo> noMPUserInfo) {
        this.title = title;
        this.subtitle = subtitle;
        this.noMPUserInfo = noMPUserInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<NoMPUserInfo> getNoMPUserInfo() {
        return noMPUserInfo;
    }
}
