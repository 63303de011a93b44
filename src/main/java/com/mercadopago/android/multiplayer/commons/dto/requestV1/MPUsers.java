/*
 * Serializable group of MPUserInfo entries with a title and subtitle; getMpUserInfo returns the
 * stored list itself, and Java serialization succeeds only if that list implementation is
 * Serializable.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestV1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MPUsers implements Serializable {

    private final String title;
    private final String subtitle;

    @SerializedName("user_info")
    private final List<MPUserInfo> mpUserInfo;

    public MPUsers(String title, String subtitle, List<MPUserInfo> mpUserInfo) {
        this.title = title;
        this.subtitle = subtitle;
        this.mpUserInfo = mpUserInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<MPUserInfo> getMpUserInfo() {
        return mpUserInfo;
    }
}
