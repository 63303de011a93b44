/*
 * Model holding a profile picture's id and url. toString prints both in quotes and prints null for
 * a field that is unset.
 */
package com.quanerex.android.navigation.menu.row.header;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ProfilePicture {
    private String id;
    private String url;

    @Override
    public String toString() {
        return "ProfilePicture{" + "id='" + id + '\'' +
            ", url='" + url + '\'' + '}';
    }
}
