/*
 * Holds a profile picture's id and url; only the url has a setter, and toString prints both with
 * each value quoted.
 */
package com.quanerex.android.navigation.menu.row.loyalty;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ProfilePicture {

    private String id;
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "ProfilePicture{" +
            "id='" + id + '\'' +
            ", url='" + url + '\'' +
            '}';
    }
}
